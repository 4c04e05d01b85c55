/*
 * Sets a new default for data collection on the consent holder's owner and then notifies the
 * holder. Along the way it logs when that default was already in place, and alerts when the
 * effective state did not change yet now disagrees with the new default. The owner is reached by
 * casting the holder to OwnedComponent, so a holder of any other type fails with
 * ClassCastException.
 */
package app.guide;

public final class ConsentUpdateTask implements Runnable {
    public final ConsentHolder consent;
    public final boolean enabled;

    public ConsentUpdateTask(ConsentHolder consent, boolean enabled) {
        this.consent = consent;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        // Both states are read before the default is written, so they can be compared with the
        // values seen afterward.
        boolean dataCollectionEnabled = ((OwnedComponent) this.consent).owner.isDataCollectionEnabled();
        boolean isDefaultEnabled = ((OwnedComponent) this.consent).owner.isDefaultDataCollectionEnabled();
        ((OwnedComponent) this.consent).owner.setDefaultDataCollection(this.enabled);
        if (isDefaultEnabled == this.enabled) {
            ((OwnedComponent) this.consent).owner.getLogger().info.log("Default data collection state already set to", Boolean.valueOf(this.enabled));
        }
        // Alerts when the actual state did not change and it now differs from the new default.
        if (((OwnedComponent) this.consent).owner.isDataCollectionEnabled() == dataCollectionEnabled && ((OwnedComponent) this.consent).owner.isDataCollectionEnabled() != ((OwnedComponent) this.consent).owner.isDefaultDataCollectionEnabled()) {
            ((OwnedComponent) this.consent).owner.getLogger().alert.log("Default data collection is different than actual status", Boolean.valueOf(this.enabled), Boolean.valueOf(dataCollectionEnabled));
        }
        // Notification comes last, after the default has been stored and both checks have run.
        this.consent.notifyUpdate();
    }
}
