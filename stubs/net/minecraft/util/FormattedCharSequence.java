// Stands in for the game client's type of this name: one wrapped line of plain text.
package net.minecraft.util;

public record FormattedCharSequence(String text) {
}
