/*
 * Declares a constant-only class holding int identifiers, one per named notification drawable, for
 * code to reference by field name; it has no behaviour of its own.
 */
package androidx.fragment;

public final class R$drawable {
    /**
     * A private constructor means no instance can be made, so callers read the static fields
     * directly.
     */
    private R$drawable() {}


    /**
     * Each value below is exactly one greater than the previous one.
     */
    public static final int notification_action_background = 2131165468;

    public static final int notification_bg = 2131165469;

    public static final int notification_bg_low = 2131165470;

    public static final int notification_bg_low_normal = 2131165471;

    public static final int notification_bg_low_pressed = 2131165472;

    public static final int notification_bg_normal = 2131165473;

    public static final int notification_bg_normal_pressed = 2131165474;

    public static final int notification_icon_background = 2131165475;

    public static final int notification_template_icon_bg = 2131165476;

    public static final int notification_template_icon_low_bg = 2131165477;

    public static final int notification_tile_bg = 2131165478;

    public static final int notify_panel_notification_icon_bg = 2131165479;
}
