// Stands in for the game client's class of this name: a plain holder, as the mod only hands it on.
package net.minecraft.client.resources.language;

public final class LanguageManager {
}
