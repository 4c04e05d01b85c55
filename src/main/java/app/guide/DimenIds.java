/*
 * Holds a fixed table of named int values, grouped under short prefix comments, that other code
 * reads by field name; the class has no methods and no instance state. Most fields are
 * compile-time constants, so javac copies their numbers into any class that names them. The rest
 * are blank finals filled in by the static block at the end, so reading one of those first
 * initializes this class. Read in declaration order, the values rise strictly from the first group
 * to the last, with the static-block fields slotting into the gaps left between inline ones, so no
 * two fields share a value.
 */
package app.guide;

/**
 * Final, so it cannot be subclassed, and every field is public static final int, so nothing here
 * changes after class initialization. Every value has 0x7f06 as its top sixteen bits, which keeps
 * the sign bit clear and all values positive. A new entry needs a value no other field uses, so
 * that each value still maps back to exactly one name.
 */
public final class DimenIds {
    //abc
	public static final int abc_action_bar_content_inset_material = 0x7f060294;
	/**
	 * The abc group runs without a gap from 0x7f060294 on the line above to 0x7f0602e1 at its end:
	 * 78 fields, since 0x2e1 − 0x294 = 0x4d = 77, plus one. A field added inside this run has no
	 * free value there, so it must take one from a gap between groups, such as 0x7f0602e2 to
	 * 0x7f0602e6 before action_bar_size.
	 */
	public static final int abc_action_bar_content_inset_with_nav = 0x7f060295;
	public static final int abc_action_bar_default_height_material = 0x7f060296;
	public static final int abc_action_bar_default_padding_end_material = 0x7f060297;
	public static final int abc_action_bar_default_padding_start_material = 0x7f060298;
	public static final int abc_action_bar_elevation_material = 0x7f060299;
	public static final int abc_action_bar_icon_vertical_padding_material = 0x7f06029a;
	public static final int abc_action_bar_overflow_padding_end_material = 0x7f06029b;
	public static final int abc_action_bar_overflow_padding_start_material = 0x7f06029c;
	public static final int abc_action_bar_stacked_max_height = 0x7f06029d;
	public static final int abc_action_bar_stacked_tab_max_width = 0x7f06029e;
	public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f06029f;
	public static final int abc_action_bar_subtitle_top_margin_material = 0x7f0602a0;
	public static final int abc_action_button_min_height_material = 0x7f0602a1;
	public static final int abc_action_button_min_width_material = 0x7f0602a2;
	public static final int abc_action_button_min_width_overflow_material = 0x7f0602a3;
	public static final int abc_alert_dialog_button_bar_height = 0x7f0602a4;
	public static final int abc_alert_dialog_button_dimen = 0x7f0602a5;
	public static final int abc_button_inset_horizontal_material = 0x7f0602a6;
	public static final int abc_button_inset_vertical_material = 0x7f0602a7;
	public static final int abc_button_padding_horizontal_material = 0x7f0602a8;
	public static final int abc_button_padding_vertical_material = 0x7f0602a9;
	public static final int abc_cascading_menus_min_smallest_width = 0x7f0602aa;
	public static final int abc_config_prefDialogWidth = 0x7f0602ab;
	public static final int abc_control_corner_material = 0x7f0602ac;
	public static final int abc_control_inset_material = 0x7f0602ad;
	public static final int abc_control_padding_material = 0x7f0602ae;
	public static final int abc_dialog_corner_radius_material = 0x7f0602af;
	public static final int abc_dialog_fixed_height_major = 0x7f0602b0;
	public static final int abc_dialog_fixed_height_minor = 0x7f0602b1;
	public static final int abc_dialog_fixed_width_major = 0x7f0602b2;
	public static final int abc_dialog_fixed_width_minor = 0x7f0602b3;
	public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f0602b4;
	public static final int abc_dialog_list_padding_top_no_title = 0x7f0602b5;
	public static final int abc_dialog_min_width_major = 0x7f0602b6;
	public static final int abc_dialog_min_width_minor = 0x7f0602b7;
	public static final int abc_dialog_padding_material = 0x7f0602b8;
	public static final int abc_dialog_padding_top_material = 0x7f0602b9;
	public static final int abc_dialog_title_divider_material = 0x7f0602ba;
	public static final int abc_disabled_alpha_material_dark = 0x7f0602bb;
	public static final int abc_disabled_alpha_material_light = 0x7f0602bc;
	public static final int abc_dropdownitem_icon_width = 0x7f0602bd;
	public static final int abc_dropdownitem_text_padding_left = 0x7f0602be;
	public static final int abc_dropdownitem_text_padding_right = 0x7f0602bf;
	public static final int abc_edit_text_inset_bottom_material = 0x7f0602c0;
	public static final int abc_edit_text_inset_horizontal_material = 0x7f0602c1;
	public static final int abc_edit_text_inset_top_material = 0x7f0602c2;
	public static final int abc_floating_window_z = 0x7f0602c3;
	public static final int abc_list_item_height_large_material = 0x7f0602c4;
	public static final int abc_list_item_height_material = 0x7f0602c5;
	public static final int abc_list_item_height_small_material = 0x7f0602c6;
	public static final int abc_list_item_padding_horizontal_material = 0x7f0602c7;
	public static final int abc_panel_menu_list_width = 0x7f0602c8;
	public static final int abc_progress_bar_height_material = 0x7f0602c9;
	public static final int abc_search_view_preferred_height = 0x7f0602ca;
	public static final int abc_search_view_preferred_width = 0x7f0602cb;
	public static final int abc_seekbar_track_background_height_material = 0x7f0602cc;
	public static final int abc_seekbar_track_progress_height_material = 0x7f0602cd;
	public static final int abc_select_dialog_padding_start_material = 0x7f0602ce;
	public static final int abc_switch_padding = 0x7f0602cf;
	public static final int abc_text_size_body_1_material = 0x7f0602d0;
	public static final int abc_text_size_body_2_material = 0x7f0602d1;
	public static final int abc_text_size_button_material = 0x7f0602d2;
	public static final int abc_text_size_caption_material = 0x7f0602d3;
	public static final int abc_text_size_display_1_material = 0x7f0602d4;
	public static final int abc_text_size_display_2_material = 0x7f0602d5;
	public static final int abc_text_size_display_3_material = 0x7f0602d6;
	public static final int abc_text_size_display_4_material = 0x7f0602d7;
	public static final int abc_text_size_headline_material = 0x7f0602d8;
	public static final int abc_text_size_large_material = 0x7f0602d9;
	public static final int abc_text_size_medium_material = 0x7f0602da;
	public static final int abc_text_size_menu_header_material = 0x7f0602db;
	public static final int abc_text_size_menu_material = 0x7f0602dc;
	public static final int abc_text_size_small_material = 0x7f0602dd;
	public static final int abc_text_size_subhead_material = 0x7f0602de;
	public static final int abc_text_size_subtitle_material_toolbar = 0x7f0602df;
	public static final int abc_text_size_title_material = 0x7f0602e0;
	public static final int abc_text_size_title_material_toolbar = 0x7f0602e1;
    //action
	public static final int action_bar_size = 0x7f0602e7;
    //app
	public static final int appcompat_dialog_background_inset = 0x7f0602fe;
    //card
	public static final int cardview_compat_inset_shadow = 0x7f06030a;
	/**
	 * The three card fields take 0x7f06030a to 0x7f06030c. Like the single-field action, app and
	 * default groups, they sit between wide unused stretches, for example 0x7f0602ff to 0x7f060309
	 * between appcompat_dialog_background_inset and this group.
	 */
	public static final int cardview_default_elevation = 0x7f06030b;
	public static final int cardview_default_radius = 0x7f06030c;
    //compat
	public static final int compat_button_inset_horizontal_material = 0x7f060356;
	/**
	 * Seven consecutive values, 0x7f060356 through 0x7f06035c. All are plain constants, so each
	 * use elsewhere becomes its number at compile time, and a later change here reaches a caller
	 * only once that caller is recompiled.
	 */
	public static final int compat_button_inset_vertical_material = 0x7f060357;
	public static final int compat_button_padding_horizontal_material = 0x7f060358;
	public static final int compat_button_padding_vertical_material = 0x7f060359;
	public static final int compat_control_corner_material = 0x7f06035a;
	public static final int compat_notification_large_icon_max_height = 0x7f06035b;
	public static final int compat_notification_large_icon_max_width = 0x7f06035c;
    //default
	public static final int default_dimension = 0x7f0603bc;
    //design
	public static final int design_appbar_elevation;
	/**
	 * The design group mixes two kinds of field. Those with an initializer, like this one, are
	 * constant expressions, while design_appbar_elevation above and the others without one are
	 * assigned in the static block. Their values still form one unbroken run of 46 from 0x7f0603c7
	 * to 0x7f0603f4.
	 */
	public static final int design_bottom_navigation_active_item_max_width = 0x7f0603c8;
	public static final int design_bottom_navigation_active_item_min_width = 0x7f0603c9;
	public static final int design_bottom_navigation_active_text_size = 0x7f0603ca;
	public static final int design_bottom_navigation_elevation = 0x7f0603cb;
	public static final int design_bottom_navigation_height = 0x7f0603cc;
	public static final int design_bottom_navigation_icon_size = 0x7f0603cd;
	public static final int design_bottom_navigation_item_max_width = 0x7f0603ce;
	public static final int design_bottom_navigation_item_min_width = 0x7f0603cf;
	public static final int design_bottom_navigation_margin = 0x7f0603d0;
	public static final int design_bottom_navigation_shadow_height = 0x7f0603d1;
	public static final int design_bottom_navigation_text_size = 0x7f0603d2;
	public static final int design_bottom_sheet_elevation = 0x7f0603d3;
	public static final int design_bottom_sheet_modal_elevation = 0x7f0603d4;
	/**
	 * Blank final. Java requires the static block to assign it exactly once before class
	 * initialization ends, so deleting its assignment there or adding a second one fails to
	 * compile. Its value 0x7f0603d5 fills the slot between design_bottom_sheet_modal_elevation
	 * (0x7f0603d4) and design_fab_border_width (0x7f0603d6).
	 */
	public static final int design_bottom_sheet_peek_height_min;
	public static final int design_fab_border_width = 0x7f0603d6;
	public static final int design_fab_elevation = 0x7f0603d7;
	public static final int design_fab_image_size = 0x7f0603d8;
	/**
	 * Both fab size fields are blank finals, set to 0x7f0603d9 and 0x7f0603da. Because they are
	 * not constant variables, they cannot serve as switch case labels or annotation element
	 * values, unlike their neighbours that have initializers.
	 */
	public static final int design_fab_size_mini;
	public static final int design_fab_size_normal;
	public static final int design_fab_translation_z_hovered_focused = 0x7f0603db;
	public static final int design_fab_translation_z_pressed = 0x7f0603dc;
	public static final int design_navigation_elevation = 0x7f0603dd;
	public static final int design_navigation_icon_padding = 0x7f0603de;
	/**
	 * Reading this field from another class, unlike reading a constant such as
	 * design_navigation_icon_padding, makes the JVM initialize DimenIds first. That runs the
	 * static block once, and later reads see the stored 0x7f0603df.
	 */
	public static final int design_navigation_icon_size;
	public static final int design_navigation_item_horizontal_padding = 0x7f0603e0;
	public static final int design_navigation_item_icon_padding = 0x7f0603e1;
	public static final int design_navigation_max_width = 0x7f0603e2;
	public static final int design_navigation_padding_bottom = 0x7f0603e3;
	public static final int design_navigation_separator_vertical_padding = 0x7f0603e4;
	public static final int design_snackbar_action_inline_max_width = 0x7f0603e5;
	public static final int design_snackbar_action_text_color_alpha = 0x7f0603e6;
	public static final int design_snackbar_background_corner_radius = 0x7f0603e7;
	public static final int design_snackbar_elevation = 0x7f0603e8;
	public static final int design_snackbar_extra_spacing_horizontal = 0x7f0603e9;
	public static final int design_snackbar_max_width = 0x7f0603ea;
	public static final int design_snackbar_min_width = 0x7f0603eb;
	public static final int design_snackbar_padding_horizontal = 0x7f0603ec;
	/**
	 * The two vertical padding fields get adjacent values, 0x7f0603ed and 0x7f0603ee, from the
	 * static block. They sit between design_snackbar_padding_horizontal (0x7f0603ec) and
	 * design_snackbar_text_size (0x7f0603ef).
	 */
	public static final int design_snackbar_padding_vertical;
	public static final int design_snackbar_padding_vertical_2lines;
	public static final int design_snackbar_text_size = 0x7f0603ef;
	public static final int design_tab_max_width = 0x7f0603f0;
	/**
	 * Set to 0x7f0603f1 in the static block. A caller compiled against it reads the field at run
	 * time, so changing the value here takes effect without recompiling that caller.
	 */
	public static final int design_tab_scrollable_min_width;
	public static final int design_tab_text_size = 0x7f0603f2;
	public static final int design_tab_text_size_2line;
	/**
	 * Last and highest design field, at 0x7f0603f4. The next group starts at 0x7f0604db, leaving a
	 * long stretch of values unused by any field here.
	 */
	public static final int design_textinput_caption_translate_y;
    // disabled
	public static final int disabled_alpha_material_dark = 0x7f0604db;
	/**
	 * Dark and light variants take consecutive values, 0x7f0604db and 0x7f0604dc. The same
	 * dark-then-light pairing, one value apart, recurs in the highlight and hint groups below.
	 */
	public static final int disabled_alpha_material_light = 0x7f0604dc;
    // fastscroll
	public static final int fastscroll_default_thickness = 0x7f0605c7;
	/**
	 * Three consecutive values, 0x7f0605c7 to 0x7f0605c9, declared in the same order as their
	 * numbers.
	 */
	public static final int fastscroll_margin = 0x7f0605c8;
	public static final int fastscroll_minimum_range = 0x7f0605c9;
    //highlight
	public static final int highlight_alpha_material_colored = 0x7f0605d3;
	/**
	 * The colored, dark and light highlight fields take 0x7f0605d3 to 0x7f0605d5 in declaration
	 * order.
	 */
	public static final int highlight_alpha_material_dark = 0x7f0605d4;
	public static final int highlight_alpha_material_light = 0x7f0605d5;
    // hint
	public static final int hint_alpha_material_dark = 0x7f0605d6;
	/**
	 * The hint values carry straight on from the highlight group, 0x7f0605d5 then 0x7f0605d6, so
	 * the two groups form one run. The value 0x7f0605da, just past this group, is used by no field
	 * here; item_touch_helper resumes at 0x7f0605db.
	 */
	public static final int hint_alpha_material_light = 0x7f0605d7;
	public static final int hint_pressed_alpha_material_dark = 0x7f0605d8;
	public static final int hint_pressed_alpha_material_light = 0x7f0605d9;
    // item_touch_helper
	public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0605db;
	/**
	 * Three consecutive values, 0x7f0605db to 0x7f0605dd. After these the next group jumps to
	 * 0x7f060877.
	 */
	public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0605dc;
	public static final int item_touch_helper_swipe_escape_velocity = 0x7f0605dd;
    // material
	public static final int material_emphasis_disabled = 0x7f060877;
	/**
	 * Five fields, 0x7f060877 to 0x7f06087b. The mtrl group starts at 0x7f060883, so 0x7f06087c to
	 * 0x7f060882 are free.
	 */
	public static final int material_emphasis_high_type = 0x7f060878;
	public static final int material_emphasis_medium = 0x7f060879;
	public static final int material_text_view_test_line_height = 0x7f06087a;
	public static final int material_text_view_test_line_height_override = 0x7f06087b;
    // mtrl
	public static final int mtrl_alert_dialog_background_inset_bottom = 0x7f060883;
	/**
	 * The mtrl group is the largest. Counting its static-block assignments, its 163 fields run
	 * without a gap from 0x7f060883 to 0x7f060925, since 0x925 − 0x883 = 0xa2 = 162, plus one.
	 */
	public static final int mtrl_alert_dialog_background_inset_end = 0x7f060884;
	public static final int mtrl_alert_dialog_background_inset_start = 0x7f060885;
	public static final int mtrl_alert_dialog_background_inset_top = 0x7f060886;
	public static final int mtrl_alert_dialog_picker_background_inset = 0x7f060887;
	/**
	 * These four badge fields and mtrl_badge_with_text_radius are blank finals, while
	 * mtrl_badge_text_size between them keeps an initializer. The values 0x7f060888 to 0x7f06088d
	 * therefore interleave fields set in two places, and renumbering them means editing both the
	 * declarations and the static block.
	 */
	public static final int mtrl_badge_horizontal_edge_offset;
	public static final int mtrl_badge_long_text_horizontal_padding;
	public static final int mtrl_badge_radius;
	public static final int mtrl_badge_text_horizontal_edge_offset;
	public static final int mtrl_badge_text_size = 0x7f06088c;
	public static final int mtrl_badge_with_text_radius;
	public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f06088e;
	/**
	 * Set to 0x7f06088f in the static block, the slot between mtrl_bottomappbar_fabOffsetEndMode
	 * (0x7f06088e) and mtrl_bottomappbar_fab_cradle_margin (0x7f060890).
	 */
	public static final int mtrl_bottomappbar_fab_bottom_margin;
	public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f060890;
	public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f060891;
	public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f060892;
	public static final int mtrl_bottomappbar_height = 0x7f060893;
	public static final int mtrl_btn_corner_radius = 0x7f060894;
	public static final int mtrl_btn_dialog_btn_min_width = 0x7f060895;
	public static final int mtrl_btn_disabled_elevation = 0x7f060896;
	public static final int mtrl_btn_disabled_z = 0x7f060897;
	public static final int mtrl_btn_elevation = 0x7f060898;
	public static final int mtrl_btn_focused_z = 0x7f060899;
	public static final int mtrl_btn_hovered_z = 0x7f06089a;
	public static final int mtrl_btn_icon_btn_padding_left = 0x7f06089b;
	public static final int mtrl_btn_icon_padding = 0x7f06089c;
	public static final int mtrl_btn_inset = 0x7f06089d;
	public static final int mtrl_btn_letter_spacing = 0x7f06089e;
	public static final int mtrl_btn_padding_bottom = 0x7f06089f;
	public static final int mtrl_btn_padding_left = 0x7f0608a0;
	public static final int mtrl_btn_padding_right = 0x7f0608a1;
	public static final int mtrl_btn_padding_top = 0x7f0608a2;
	public static final int mtrl_btn_pressed_z = 0x7f0608a3;
	public static final int mtrl_btn_stroke_size = 0x7f0608a4;
	public static final int mtrl_btn_text_btn_icon_padding = 0x7f0608a5;
	public static final int mtrl_btn_text_btn_padding_left = 0x7f0608a6;
	public static final int mtrl_btn_text_btn_padding_right = 0x7f0608a7;
	public static final int mtrl_btn_text_size = 0x7f0608a8;
	public static final int mtrl_btn_z = 0x7f0608a9;
	public static final int mtrl_calendar_action_height = 0x7f0608aa;
	public static final int mtrl_calendar_action_padding = 0x7f0608ab;
	public static final int mtrl_calendar_bottom_padding = 0x7f0608ac;
	public static final int mtrl_calendar_content_padding = 0x7f0608ad;
	public static final int mtrl_calendar_day_corner = 0x7f0608ae;
	/**
	 * Of the calendar fields, only the day height is assigned in the static block, to 0x7f0608af.
	 * The day width and every other calendar field are inline constants.
	 */
	public static final int mtrl_calendar_day_height;
	public static final int mtrl_calendar_day_horizontal_padding = 0x7f0608b0;
	public static final int mtrl_calendar_day_today_stroke = 0x7f0608b1;
	public static final int mtrl_calendar_day_vertical_padding = 0x7f0608b2;
	public static final int mtrl_calendar_day_width = 0x7f0608b3;
	public static final int mtrl_calendar_days_of_week_height = 0x7f0608b4;
	public static final int mtrl_calendar_dialog_background_inset = 0x7f0608b5;
	public static final int mtrl_calendar_header_content_padding = 0x7f0608b6;
	public static final int mtrl_calendar_header_content_padding_fullscreen = 0x7f0608b7;
	public static final int mtrl_calendar_header_divider_thickness = 0x7f0608b8;
	public static final int mtrl_calendar_header_height = 0x7f0608b9;
	public static final int mtrl_calendar_header_height_fullscreen = 0x7f0608ba;
	public static final int mtrl_calendar_header_selection_line_height = 0x7f0608bb;
	public static final int mtrl_calendar_header_text_padding = 0x7f0608bc;
	public static final int mtrl_calendar_header_toggle_margin_bottom = 0x7f0608bd;
	public static final int mtrl_calendar_header_toggle_margin_top = 0x7f0608be;
	public static final int mtrl_calendar_landscape_header_width = 0x7f0608bf;
	public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x7f0608c0;
	public static final int mtrl_calendar_month_horizontal_padding = 0x7f0608c1;
	public static final int mtrl_calendar_month_vertical_padding = 0x7f0608c2;
	public static final int mtrl_calendar_navigation_bottom_padding = 0x7f0608c3;
	public static final int mtrl_calendar_navigation_height = 0x7f0608c4;
	public static final int mtrl_calendar_navigation_top_padding = 0x7f0608c5;
	public static final int mtrl_calendar_pre_l_text_clip_padding = 0x7f0608c6;
	public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x7f0608c7;
	public static final int mtrl_calendar_selection_text_baseline_to_bottom = 0x7f0608c8;
	public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x7f0608c9;
	public static final int mtrl_calendar_selection_text_baseline_to_top = 0x7f0608ca;
	public static final int mtrl_calendar_text_input_padding_top = 0x7f0608cb;
	public static final int mtrl_calendar_title_baseline_to_top = 0x7f0608cc;
	public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 0x7f0608cd;
	public static final int mtrl_calendar_year_corner = 0x7f0608ce;
	public static final int mtrl_calendar_year_height = 0x7f0608cf;
	public static final int mtrl_calendar_year_horizontal_padding = 0x7f0608d0;
	public static final int mtrl_calendar_year_vertical_padding = 0x7f0608d1;
	public static final int mtrl_calendar_year_width = 0x7f0608d2;
	public static final int mtrl_card_checked_icon_margin = 0x7f0608d3;
	public static final int mtrl_card_checked_icon_size = 0x7f0608d4;
	public static final int mtrl_card_corner_radius = 0x7f0608d5;
	public static final int mtrl_card_dragged_z = 0x7f0608d6;
	public static final int mtrl_card_elevation = 0x7f0608d7;
	public static final int mtrl_card_spacing = 0x7f0608d8;
	public static final int mtrl_chip_pressed_translation_z = 0x7f0608d9;
	public static final int mtrl_chip_text_size = 0x7f0608da;
	/**
	 * The edittext and exposed dropdown fields alternate between the two forms. 0x7f0608db and
	 * 0x7f0608dc come from the static block, 0x7f0608dd is inline, and 0x7f0608de is again from
	 * the block.
	 */
	public static final int mtrl_edittext_rectangle_top_offset;
	public static final int mtrl_exposed_dropdown_menu_popup_elevation;
	public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x7f0608dd;
	public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding;
	public static final int mtrl_extended_fab_bottom_padding = 0x7f0608df;
	public static final int mtrl_extended_fab_corner_radius = 0x7f0608e0;
	public static final int mtrl_extended_fab_disabled_elevation = 0x7f0608e1;
	public static final int mtrl_extended_fab_disabled_translation_z = 0x7f0608e2;
	public static final int mtrl_extended_fab_elevation = 0x7f0608e3;
	public static final int mtrl_extended_fab_end_padding = 0x7f0608e4;
	public static final int mtrl_extended_fab_end_padding_icon = 0x7f0608e5;
	public static final int mtrl_extended_fab_icon_size = 0x7f0608e6;
	public static final int mtrl_extended_fab_icon_text_spacing = 0x7f0608e7;
	public static final int mtrl_extended_fab_min_height = 0x7f0608e8;
	public static final int mtrl_extended_fab_min_width = 0x7f0608e9;
	public static final int mtrl_extended_fab_start_padding = 0x7f0608ea;
	public static final int mtrl_extended_fab_start_padding_icon = 0x7f0608eb;
	public static final int mtrl_extended_fab_top_padding = 0x7f0608ec;
	public static final int mtrl_extended_fab_translation_z_base = 0x7f0608ed;
	public static final int mtrl_extended_fab_translation_z_hovered_focused = 0x7f0608ee;
	public static final int mtrl_extended_fab_translation_z_pressed = 0x7f0608ef;
	public static final int mtrl_fab_elevation = 0x7f0608f0;
	public static final int mtrl_fab_min_touch_target = 0x7f0608f1;
	public static final int mtrl_fab_translation_z_hovered_focused = 0x7f0608f2;
	public static final int mtrl_fab_translation_z_pressed = 0x7f0608f3;
	public static final int mtrl_high_ripple_default_alpha = 0x7f0608f4;
	public static final int mtrl_high_ripple_focused_alpha = 0x7f0608f5;
	public static final int mtrl_high_ripple_hovered_alpha = 0x7f0608f6;
	public static final int mtrl_high_ripple_pressed_alpha = 0x7f0608f7;
	public static final int mtrl_large_touch_target = 0x7f0608f8;
	public static final int mtrl_low_ripple_default_alpha = 0x7f0608f9;
	public static final int mtrl_low_ripple_focused_alpha = 0x7f0608fa;
	public static final int mtrl_low_ripple_hovered_alpha = 0x7f0608fb;
	public static final int mtrl_low_ripple_pressed_alpha = 0x7f0608fc;
	public static final int mtrl_min_touch_target_size = 0x7f0608fd;
	public static final int mtrl_navigation_elevation = 0x7f0608fe;
	public static final int mtrl_navigation_item_horizontal_padding = 0x7f0608ff;
	public static final int mtrl_navigation_item_icon_padding = 0x7f060900;
	public static final int mtrl_navigation_item_icon_size = 0x7f060901;
	public static final int mtrl_navigation_item_shape_horizontal_margin = 0x7f060902;
	public static final int mtrl_navigation_item_shape_vertical_margin = 0x7f060903;
	public static final int mtrl_shape_corner_size_large_component = 0x7f060904;
	public static final int mtrl_shape_corner_size_medium_component = 0x7f060905;
	/**
	 * The small corner size is set in the static block to 0x7f060906. The large and medium sizes
	 * above are inline at 0x7f060904 and 0x7f060905, so the three keep consecutive values across
	 * both forms.
	 */
	public static final int mtrl_shape_corner_size_small_component;
	public static final int mtrl_slider_halo_radius = 0x7f060907;
	public static final int mtrl_slider_label_padding = 0x7f060908;
	public static final int mtrl_slider_label_radius = 0x7f060909;
	public static final int mtrl_slider_label_square_side = 0x7f06090a;
	public static final int mtrl_slider_thumb_elevation = 0x7f06090b;
	public static final int mtrl_slider_thumb_radius = 0x7f06090c;
	public static final int mtrl_slider_track_height = 0x7f06090d;
	public static final int mtrl_slider_track_side_padding = 0x7f06090e;
	public static final int mtrl_slider_track_top = 0x7f06090f;
	public static final int mtrl_slider_widget_height = 0x7f060910;
	public static final int mtrl_snackbar_action_text_color_alpha = 0x7f060911;
	/**
	 * Set to 0x7f060912 in the static block, between the two inline snackbar alpha fields at
	 * 0x7f060911 and 0x7f060913.
	 */
	public static final int mtrl_snackbar_background_corner_radius;
	public static final int mtrl_snackbar_background_overlay_color_alpha = 0x7f060913;
	public static final int mtrl_snackbar_margin = 0x7f060914;
	public static final int mtrl_switch_thumb_elevation = 0x7f060915;
	public static final int mtrl_textinput_box_corner_radius_medium = 0x7f060916;
	public static final int mtrl_textinput_box_corner_radius_small = 0x7f060917;
	/**
	 * These four text input fields take 0x7f060918 to 0x7f06091b from the static block. Giving any
	 * of them an inline initializer makes it a compile-time constant again, but its static-block
	 * line must then be removed, since a final field cannot be assigned twice.
	 */
	public static final int mtrl_textinput_box_label_cutout_padding;
	public static final int mtrl_textinput_box_stroke_width_default;
	public static final int mtrl_textinput_box_stroke_width_focused;
	public static final int mtrl_textinput_counter_margin_start;
	public static final int mtrl_textinput_end_icon_margin_start = 0x7f06091c;
	public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f06091d;
	public static final int mtrl_textinput_start_icon_margin_end = 0x7f06091e;
	public static final int mtrl_toolbar_default_height = 0x7f06091f;
	public static final int mtrl_tooltip_arrowSize = 0x7f060920;
	public static final int mtrl_tooltip_cornerSize = 0x7f060921;
	public static final int mtrl_tooltip_minHeight = 0x7f060922;
	public static final int mtrl_tooltip_minWidth = 0x7f060923;
	public static final int mtrl_tooltip_padding = 0x7f060924;
	/**
	 * Last mtrl field, at 0x7f060925. The notification group starts at 0x7f06092a, leaving
	 * 0x7f060926 to 0x7f060929 unused.
	 */
	public static final int mtrl_transition_shared_axis_slide_distance = 0x7f060925;
    // notification
	public static final int notification_action_icon_size = 0x7f06092a;
	/**
	 * Fifteen notification fields run without a gap from 0x7f06092a to 0x7f060938, since 0x938 −
	 * 0x92a = 14, plus one.
	 */
	public static final int notification_action_text_size = 0x7f06092b;
	public static final int notification_big_circle_margin = 0x7f06092c;
	public static final int notification_content_margin_start = 0x7f06092d;
	public static final int notification_large_icon_height = 0x7f06092e;
	public static final int notification_large_icon_width = 0x7f06092f;
	public static final int notification_main_column_padding_top = 0x7f060930;
	public static final int notification_media_narrow_margin = 0x7f060931;
	public static final int notification_right_icon_size = 0x7f060932;
	public static final int notification_right_side_padding_top = 0x7f060933;
	public static final int notification_small_icon_background_padding = 0x7f060934;
	public static final int notification_small_icon_size_as_large = 0x7f060935;
	public static final int notification_subtext_size = 0x7f060936;
	public static final int notification_top_pad = 0x7f060937;
	public static final int notification_top_pad_large_text = 0x7f060938;
    // test
	public static final int test_mtrl_calendar_day_cornerSize = 0x7f0609ef;
    //tooltip
	public static final int tooltip_corner_radius = 0x7f0609f0;
	/**
	 * The tooltip group follows test_mtrl_calendar_day_cornerSize (0x7f0609ef) without a gap. It
	 * runs from 0x7f0609f0 to 0x7f0609f7, the highest value in the table.
	 */
	public static final int tooltip_horizontal_padding = 0x7f0609f1;
	public static final int tooltip_margin = 0x7f0609f2;
	public static final int tooltip_precise_anchor_extra_offset = 0x7f0609f3;
	public static final int tooltip_precise_anchor_threshold = 0x7f0609f4;
	public static final int tooltip_vertical_padding = 0x7f0609f5;
	public static final int tooltip_y_offset_non_touch = 0x7f0609f6;
	public static final int tooltip_y_offset_touch = 0x7f0609f7;

    // assigned here, so these are not compile-time constants
    static {
	// Runs once, when DimenIds is initialized, and gives each blank final above its value. Each
	// assignment is a literal and none reads another field, so their order does not change the
	// results.
	design_appbar_elevation = 0x7f0603c7;
	design_bottom_sheet_peek_height_min = 0x7f0603d5;
	design_fab_size_mini = 0x7f0603d9;
	design_fab_size_normal = 0x7f0603da;
	design_navigation_icon_size = 0x7f0603df;
	design_snackbar_padding_vertical = 0x7f0603ed;
	design_snackbar_padding_vertical_2lines = 0x7f0603ee;
	design_tab_scrollable_min_width = 0x7f0603f1;
	design_tab_text_size_2line = 0x7f0603f3;
	design_textinput_caption_translate_y = 0x7f0603f4;
	// The assignments are listed in the same rising order as their values, from 0x7f0603c7 first
	// to 0x7f06091b last. Keeping that order makes a skipped or repeated value easy to spot
	// against the declarations.
	mtrl_badge_horizontal_edge_offset = 0x7f060888;
	mtrl_badge_long_text_horizontal_padding = 0x7f060889;
	mtrl_badge_radius = 0x7f06088a;
	mtrl_badge_text_horizontal_edge_offset = 0x7f06088b;
	mtrl_badge_with_text_radius = 0x7f06088d;
	mtrl_bottomappbar_fab_bottom_margin = 0x7f06088f;
	mtrl_calendar_day_height = 0x7f0608af;
	mtrl_edittext_rectangle_top_offset = 0x7f0608db;
	mtrl_exposed_dropdown_menu_popup_elevation = 0x7f0608dc;
	mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x7f0608de;
	mtrl_shape_corner_size_small_component = 0x7f060906;
	mtrl_snackbar_background_corner_radius = 0x7f060912;
	mtrl_textinput_box_label_cutout_padding = 0x7f060918;
	mtrl_textinput_box_stroke_width_default = 0x7f060919;
	mtrl_textinput_box_stroke_width_focused = 0x7f06091a;
	// Final assignment of 26, one for each field declared without an initializer: ten in the
	// design group and sixteen in the mtrl group.
	mtrl_textinput_counter_margin_start = 0x7f06091b;
    }
}
