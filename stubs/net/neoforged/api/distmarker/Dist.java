// Stands in for the mod loader's enum of this name.
package net.neoforged.api.distmarker;

public enum Dist {
    CLIENT
}
