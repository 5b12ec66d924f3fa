package x.haider.prismpanel.ui;

/** A screen that shows an addon panel beside its sidebar. */
public interface AddonPanelHost {
    AddonPanel prismpanel$addonPanel();
}
