package x.haider.prismpanel;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import x.haider.prismpanel.ui.PrismPanelScreen;

/** The mod's start on the client: it registers the sidebar screen as the mod's config screen. */
@Mod(value = "prismpanel", dist = Dist.CLIENT)
public final class PrismPanelClient {
    public static final Logger LOGGER = LoggerFactory.getLogger("prismpanel");

    public PrismPanelClient(ModContainer container) {
        // The host hands in the screen the panel opens over, and the panel returns to it on close.
        container.registerExtensionPoint(IConfigScreenFactory.class, (mod, parent) -> new PrismPanelScreen(parent));
    }
}
