/*
 * Holds int identifiers, one per named string, as static final fields on a class that cannot be
 * instantiated. Some fields get their value inline and the rest in the static block. Together the
 * two groups cover 0x7f110000 through 0x7f11001a with no gaps, and search_menu_title sits apart at
 * 0x7f1100b6.
 */
package androidx.appcompat;

public final class R$string {
    /**
     * A field set to a constant expression is a compile-time constant, so classes that read it
     * copy the value into their own code; changing it means recompiling those readers.
     */
    public static final int abc_action_bar_home_description = 0x7f110000;
    /**
     * A blank final is not a compile-time constant, so every read goes through this class and
     * first runs its static initialization.
     */
    public static final int abc_action_bar_up_description;
    public static final int abc_action_menu_overflow_description = 0x7f110002;
    public static final int abc_action_mode_done = 0x7f110003;
    public static final int abc_activity_chooser_view_see_all;
    public static final int abc_activitychooserview_choose_application = 0x7f110005;
    public static final int abc_capital_off;
    public static final int abc_capital_on;
    public static final int abc_menu_alt_shortcut_label;
    public static final int abc_menu_ctrl_shortcut_label;
    public static final int abc_menu_delete_shortcut_label;
    public static final int abc_menu_enter_shortcut_label;
    public static final int abc_menu_function_shortcut_label;
    public static final int abc_menu_meta_shortcut_label;
    public static final int abc_menu_shift_shortcut_label;
    public static final int abc_menu_space_shortcut_label;
    public static final int abc_menu_sym_shortcut_label;
    public static final int abc_prepend_shortcut_label;
    public static final int abc_search_hint = 0x7f110012;
    public static final int abc_searchview_description_clear = 0x7f110013;
    public static final int abc_searchview_description_query = 0x7f110014;
    public static final int abc_searchview_description_search;
    public static final int abc_searchview_description_submit = 0x7f110016;
    public static final int abc_searchview_description_voice = 0x7f110017;
    public static final int abc_shareactionprovider_share_with = 0x7f110018;
    public static final int abc_shareactionprovider_share_with_application = 0x7f110019;
    public static final int abc_toolbar_collapse_description = 0x7f11001a;
    public static final int search_menu_title = 0x7f1100b6;

    static {
        // Each blank final must be assigned exactly once here or the class fails to compile. Each
        // value fills a gap in the inline sequence, e.g. 0x7f110001 sits between 0x7f110000 and
        // 0x7f110002.
        abc_action_bar_up_description = 0x7f110001;
        abc_activity_chooser_view_see_all = 0x7f110004;
        abc_capital_off = 0x7f110006;
        abc_capital_on = 0x7f110007;
        abc_menu_alt_shortcut_label = 0x7f110008;
        abc_menu_ctrl_shortcut_label = 0x7f110009;
        abc_menu_delete_shortcut_label = 0x7f11000a;
        abc_menu_enter_shortcut_label = 0x7f11000b;
        abc_menu_function_shortcut_label = 0x7f11000c;
        abc_menu_meta_shortcut_label = 0x7f11000d;
        abc_menu_shift_shortcut_label = 0x7f11000e;
        abc_menu_space_shortcut_label = 0x7f11000f;
        abc_menu_sym_shortcut_label = 0x7f110010;
        abc_prepend_shortcut_label = 0x7f110011;
        abc_searchview_description_search = 0x7f110015;
    }

    /**
     * The private constructor blocks instances, so the class serves only as a holder of static
     * fields.
     */
    private R$string() {
    }
}
