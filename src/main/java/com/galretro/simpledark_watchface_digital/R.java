package com.galretro.simpledark_watchface_digital;

public final class R {
    public static final class anim {
        public static final int generic_confirmation_generic_confirmation_animation = 0x7f050000;
        public static final int generic_confirmation_icon_animation = 0x7f050001;
        public static final int open_on_phone_arrow_animation = 0x7f050002;
        public static final int open_on_phone_path_1_animation = 0x7f050003;
        public static final int open_on_phone_path_2_animation = 0x7f050004;
    }

    public static final class animator {
        public static final int circular_image_button_anim = 0x7f060000;
    }

    public static final class array {
        public static final int date_format_entries = 0x7f0b0000;
        public static final int date_format_icons = 0x7f0b0001;
        public static final int date_format_values = 0x7f0b0002;
        public static final int digital_watch_entries_color = 0x7f0b0003;
        public static final int digital_watch_entries_font = 0x7f0b0004;
        public static final int digital_watch_icons_color = 0x7f0b0005;
        public static final int digital_watch_icons_font = 0x7f0b0006;
        public static final int digital_watch_values_color = 0x7f0b0007;
        public static final int digital_watch_values_font = 0x7f0b0008;
        public static final int entries_color = 0x7f0b0009;
        public static final int icons_color = 0x7f0b000a;
        public static final int progress_spinner_sequence = 0x7f0b000c;
        public static final int values_color = 0x7f0b000b;
    }

    public static final class attr {
        public static final int buttonRippleColor = 0x7f010011;
        public static final int circle_border_color = 0x7f010007;
        public static final int circle_border_width = 0x7f010006;
        public static final int circle_color = 0x7f010003;
        public static final int circle_padding = 0x7f010008;
        public static final int circle_radius = 0x7f010004;
        public static final int circle_radius_percent = 0x7f01000d;
        public static final int circle_radius_pressed = 0x7f010005;
        public static final int circle_radius_pressed_percent = 0x7f01000e;
        public static final int circular_layout_gravity = 0x7f01003f;
        public static final int circular_text_size = 0x7f010040;
        public static final int color_sequence = 0x7f01002c;
        public static final int dotColor = 0x7f010017;
        public static final int dotColorSelected = 0x7f010018;
        public static final int dotFadeInDuration = 0x7f01001c;
        public static final int dotFadeOutDelay = 0x7f01001a;
        public static final int dotFadeOutDuration = 0x7f01001b;
        public static final int dotFadeWhenIdle = 0x7f010019;
        public static final int dotRadius = 0x7f010015;
        public static final int dotRadiusSelected = 0x7f010016;
        public static final int dotShadowColor = 0x7f01001d;
        public static final int dotShadowDx = 0x7f01001f;
        public static final int dotShadowDy = 0x7f010020;
        public static final int dotShadowRadius = 0x7f01001e;
        public static final int dotSpacing = 0x7f010014;
        public static final int imageScaleMode = 0x7f010010;
        public static final int image_circle_percentage = 0x7f01000a;
        public static final int image_horizontal_offcenter_percentage = 0x7f01000b;
        public static final int image_tint = 0x7f01000c;
        public static final int layoutManager = 0x7f01002d;
        public static final int layout_box = 0x7f010002;
        public static final int layout_gravityRound = 0x7f010037;
        public static final int layout_heightRound = 0x7f010039;
        public static final int layout_marginBottomRound = 0x7f01003e;
        public static final int layout_marginLeftRound = 0x7f01003b;
        public static final int layout_marginRightRound = 0x7f01003d;
        public static final int layout_marginRound = 0x7f01003a;
        public static final int layout_marginTopRound = 0x7f01003c;
        public static final int layout_widthRound = 0x7f010038;
        public static final int maxTextSize = 0x7f010001;
        public static final int minTextSize = 0x7f010000;
        public static final int pref_icon_circle_border_color = 0x7f010023;
        public static final int pref_icon_circle_border_width = 0x7f010024;
        public static final int pref_icon_circle_color = 0x7f010021;
        public static final int pref_icon_circle_color_selected = 0x7f010022;
        public static final int pref_icon_circle_radius = 0x7f010025;
        public static final int pref_icon_circle_radius_focused = 0x7f010026;
        public static final int pressedButtonTranslationZ = 0x7f010012;
        public static final int rectLayout = 0x7f010035;
        public static final int reverseLayout = 0x7f01002f;
        public static final int roundLayout = 0x7f010036;
        public static final int shadow_width = 0x7f010009;
        public static final int spanCount = 0x7f01002e;
        public static final int square_dimen = 0x7f01000f;
        public static final int stackFromEnd = 0x7f010030;
        public static final int update_interval = 0x7f010013;
        public static final int wear_entryAsSummary = 0x7f010027;
        public static final int wear_entryIcons = 0x7f010028;
        public static final int wear_icon = 0x7f010029;
        public static final int wear_iconOff = 0x7f010032;
        public static final int wear_iconOn = 0x7f010031;
        public static final int wear_summary = 0x7f01002b;
        public static final int wear_summaryOff = 0x7f010034;
        public static final int wear_summaryOn = 0x7f010033;
        public static final int wear_title = 0x7f01002a;
    }

    public static final class bool {
        public static final int action_choose_expand_selected = 0x7f0d0000;
    }

    public static final class color {
        public static final int action_button_background = 0x7f0e0000;
        public static final int ambient_mode_text = 0x7f0e0001;
        public static final int black = 0x7f0e0002;
        public static final int black_54p = 0x7f0e0003;
        public static final int black_86p = 0x7f0e0004;
        public static final int blue = 0x7f0e0005;
        public static final int card_default_background = 0x7f0e0006;
        public static final int card_grey_text_color = 0x7f0e001d;
        public static final int card_text_color = 0x7f0e001e;
        public static final int circular_button = 0x7f0e001f;
        public static final int circular_button_disabled = 0x7f0e0007;
        public static final int circular_button_normal = 0x7f0e0008;
        public static final int circular_button_pressed = 0x7f0e0009;
        public static final int dark_blue = 0x7f0e000a;
        public static final int dark_grey = 0x7f0e000b;
        public static final int dark_red = 0x7f0e000c;
        public static final int dialog_background = 0x7f0e000d;
        public static final int dialog_shade_background = 0x7f0e000e;
        public static final int disabled_text_light = 0x7f0e000f;
        public static final int dismiss_close = 0x7f0e0010;
        public static final int dismiss_close_pressed = 0x7f0e0011;
        public static final int dismiss_overlay_bg = 0x7f0e0012;
        public static final int green = 0x7f0e0013;
        public static final int grey = 0x7f0e0014;
        public static final int light_grey = 0x7f0e0015;
        public static final int orange = 0x7f0e0016;
        public static final int primary_text_dark = 0x7f0e0017;
        public static final int primary_text_light = 0x7f0e0018;
        public static final int red = 0x7f0e0019;
        public static final int secondary_text_light = 0x7f0e001a;
        public static final int semitransparent_grey = 0x7f0e001b;
        public static final int white = 0x7f0e001c;
    }

    public static final class dimen {
        public static final int action_chooser_base_radius_percent = 0x7f0a000f;
        public static final int action_chooser_bounce_in_percent = 0x7f0a0010;
        public static final int action_chooser_icon_height_percent = 0x7f0a0011;
        public static final int action_chooser_max_radius_percent = 0x7f0a0012;
        public static final int action_chooser_min_drag_select_percent = 0x7f0a0013;
        public static final int action_chooser_min_swipe_select_percent = 0x7f0a0014;
        public static final int analog_digital_text_size_advent = 0x7f0a0000;
        public static final int analog_digital_text_size_courier = 0x7f0a0001;
        public static final int analog_digital_text_size_digital_ldc_2 = 0x7f0a0002;
        public static final int analog_digital_text_size_digital_ldc_3 = 0x7f0a0003;
        public static final int analog_digital_text_size_digital_ldc_4 = 0x7f0a0004;
        public static final int analog_digital_text_size_dos = 0x7f0a0005;
        public static final int analog_digital_text_size_lcd_rounded = 0x7f0a0006;
        public static final int analog_digital_text_size_noto = 0x7f0a0007;
        public static final int analog_digital_text_size_pixel_art_2 = 0x7f0a0008;
        public static final int analog_digital_text_size_roboto = 0x7f0a0009;
        public static final int analog_digital_text_size_white_rabit = 0x7f0a000a;
        public static final int card_content_padding_rect_top = 0x7f0a0015;
        public static final int circular_button_elevation = 0x7f0a0016;
        public static final int circular_button_elevation_pressed = 0x7f0a0017;
        public static final int close_button_diameter = 0x7f0a0018;
        public static final int diag_button_bottom_padding = 0x7f0a0019;
        public static final int diag_button_bottom_padding_round = 0x7f0a001a;
        public static final int diag_button_side_padding_right_round = 0x7f0a001b;
        public static final int diag_content_bottom_padding = 0x7f0a001c;
        public static final int diag_content_side_padding = 0x7f0a001d;
        public static final int diag_content_side_padding_round = 0x7f0a001e;
        public static final int diag_content_top_padding = 0x7f0a001f;
        public static final int diag_content_top_padding_round = 0x7f0a0020;
        public static final int diag_floating_height = 0x7f0a0021;
        public static final int diag_shade_height_rect = 0x7f0a0022;
        public static final int diag_shade_height_round = 0x7f0a0023;
        public static final int dismiss_padding = 0x7f0a0024;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0a0025;
        public static final int shadow = 0x7f0a000b;
        public static final int shadow2 = 0x7f0a000c;
        public static final int text_size_rect = 0x7f0a000d;
        public static final int text_size_round = 0x7f0a000e;
    }

    public static final class drawable {
        public static final int card_background = 0x7f020000;
        public static final int card_frame = 0x7f020001;
        public static final int card_frame_pressed = 0x7f020002;
        public static final int circle_black = 0x7f020003;
        public static final int circle_blue = 0x7f020004;
        public static final int circle_brown = 0x7f020005;
        public static final int circle_dark_gray1 = 0x7f020006;
        public static final int circle_dark_gray2 = 0x7f020007;
        public static final int circle_dark_gray3 = 0x7f020008;
        public static final int circle_dk_blue = 0x7f020009;
        public static final int circle_dk_green = 0x7f02000a;
        public static final int circle_dk_purple = 0x7f02000b;
        public static final int circle_dk_red = 0x7f02000c;
        public static final int circle_gray = 0x7f02000d;
        public static final int circle_gray_blue = 0x7f02000e;
        public static final int circle_gray_brown = 0x7f02000f;
        public static final int circle_gray_green = 0x7f020010;
        public static final int circle_gray_red = 0x7f020011;
        public static final int circle_green = 0x7f020012;
        public static final int circle_lt_gray = 0x7f020013;
        public static final int circle_orange = 0x7f020014;
        public static final int circle_red = 0x7f020015;
        public static final int close_button = 0x7f020016;
        public static final int generic_confirmation = 0x7f020017;
        public static final int generic_confirmation_animation = 0x7f020018;
        public static final int ic_back_color = 0x7f020019;
        public static final int ic_btn_pause_rect = 0x7f02001a;
        public static final int ic_btn_pause_round = 0x7f02001b;
        public static final int ic_btn_play_rect = 0x7f02001c;
        public static final int ic_btn_play_round = 0x7f02001d;
        public static final int ic_btn_restart_rect = 0x7f02001e;
        public static final int ic_btn_restart_round = 0x7f02001f;
        public static final int ic_clock = 0x7f020020;
        public static final int ic_date = 0x7f020021;
        public static final int ic_date_format_1_br = 0x7f020022;
        public static final int ic_date_format_1_en = 0x7f020023;
        public static final int ic_date_format_2_br = 0x7f020024;
        public static final int ic_date_format_2_en = 0x7f020025;
        public static final int ic_date_format_3 = 0x7f020026;
        public static final int ic_date_format_4 = 0x7f020027;
        public static final int ic_date_format_5 = 0x7f020028;
        public static final int ic_date_format_6 = 0x7f020029;
        public static final int ic_date_format_7 = 0x7f02002a;
        public static final int ic_date_format_8 = 0x7f02002b;
        public static final int ic_date_off = 0x7f02002c;
        public static final int ic_digital_watch_color_black = 0x7f02002d;
        public static final int ic_digital_watch_color_blue_1 = 0x7f02002e;
        public static final int ic_digital_watch_color_blue_2 = 0x7f02002f;
        public static final int ic_digital_watch_color_brown_1 = 0x7f020030;
        public static final int ic_digital_watch_color_brown_2 = 0x7f020031;
        public static final int ic_digital_watch_color_dark_gray_2 = 0x7f020032;
        public static final int ic_digital_watch_color_dk_red_1 = 0x7f020033;
        public static final int ic_digital_watch_color_dk_red_2 = 0x7f020034;
        public static final int ic_digital_watch_color_gray_2 = 0x7f020035;
        public static final int ic_digital_watch_color_gray_blue_1 = 0x7f020036;
        public static final int ic_digital_watch_color_gray_blue_2 = 0x7f020037;
        public static final int ic_digital_watch_color_gray_brown_1 = 0x7f020038;
        public static final int ic_digital_watch_color_gray_brown_2 = 0x7f020039;
        public static final int ic_digital_watch_color_gray_green_1 = 0x7f02003a;
        public static final int ic_digital_watch_color_gray_green_2 = 0x7f02003b;
        public static final int ic_digital_watch_color_green_1 = 0x7f02003c;
        public static final int ic_digital_watch_color_green_2 = 0x7f02003d;
        public static final int ic_digital_watch_color_lt_gray_1 = 0x7f02003e;
        public static final int ic_digital_watch_color_lt_gray_2 = 0x7f02003f;
        public static final int ic_digital_watch_color_orange_1 = 0x7f020040;
        public static final int ic_digital_watch_color_orange_2 = 0x7f020041;
        public static final int ic_digital_watch_color_purple_1 = 0x7f020042;
        public static final int ic_digital_watch_color_purple_2 = 0x7f020043;
        public static final int ic_digital_watch_color_red_1 = 0x7f020044;
        public static final int ic_digital_watch_color_red_2 = 0x7f020045;
        public static final int ic_digital_watch_color_white = 0x7f020046;
        public static final int ic_digital_watch_color_yellow_1 = 0x7f020047;
        public static final int ic_digital_watch_color_yellow_2 = 0x7f020048;
        public static final int ic_digital_watch_font_advent = 0x7f020049;
        public static final int ic_digital_watch_font_courier = 0x7f02004a;
        public static final int ic_digital_watch_font_digital_lcd_2 = 0x7f02004b;
        public static final int ic_digital_watch_font_digital_lcd_3 = 0x7f02004c;
        public static final int ic_digital_watch_font_digital_lcd_4 = 0x7f02004d;
        public static final int ic_digital_watch_font_dos = 0x7f02004e;
        public static final int ic_digital_watch_font_noto_sans = 0x7f02004f;
        public static final int ic_digital_watch_font_pixel_art_2 = 0x7f020050;
        public static final int ic_digital_watch_font_roboto = 0x7f020051;
        public static final int ic_digital_watch_font_roboto_light = 0x7f020052;
        public static final int ic_digital_watch_font_scoreboard_2 = 0x7f020053;
        public static final int ic_digital_watch_font_whiterabit = 0x7f020054;
        public static final int ic_full_cancel = 0x7f020055;
        public static final int ic_full_sad = 0x7f020056;
        public static final int ic_timer = 0x7f020057;
        public static final int ic_watch_battery_charging = 0x7f020058;
        public static final int ic_watch_battery_dk_yellow = 0x7f020059;
        public static final int ic_watch_battery_green = 0x7f02005a;
        public static final int ic_watch_battery_lt_green = 0x7f02005b;
        public static final int ic_watch_battery_red = 0x7f02005c;
        public static final int ic_watch_battery_yellow = 0x7f02005d;
        public static final int ic_watch_off = 0x7f02005e;
        public static final int open_on_phone = 0x7f02005f;
        public static final int open_on_phone_animation = 0x7f020060;
    }

    public static final class id {
        public static final int all = 0x7f0f0001;
        public static final int alertTitle = 0x7f0f0016;
        public static final int animatedWrapperContainer = 0x7f0f0015;
        public static final int bottom = 0x7f0f0002;
        public static final int buttonPanel = 0x7f0f0017;
        public static final int center = 0x7f0f0009;
        public static final int center_horizontal = 0x7f0f000b;
        public static final int center_vertical = 0x7f0f000c;
        public static final int clip_horizontal = 0x7f0f000d;
        public static final int clip_vertical = 0x7f0f000e;
        public static final int dismiss_overlay_button = 0x7f0f0019;
        public static final int dismiss_overlay_explain = 0x7f0f0018;
        public static final int end = 0x7f0f000f;
        public static final int fill = 0x7f0f0010;
        public static final int fill_horizontal = 0x7f0f0011;
        public static final int fill_vertical = 0x7f0f0012;
        public static final int fit = 0x7f0f000a;
        public static final int heading = 0x7f0f001b;
        public static final int height = 0x7f0f0006;
        public static final int item_touch_helper_previous_elevation = 0x7f0f0000;
        public static final int left = 0x7f0f0003;
        public static final int message = 0x7f0f001a;
        public static final int none = 0x7f0f0007;
        public static final int parentPanel = 0x7f0f0014;
        public static final int right = 0x7f0f0004;
        public static final int start = 0x7f0f0013;
        public static final int text = 0x7f0f001d;
        public static final int title = 0x7f0f001c;
        public static final int top = 0x7f0f0005;
        public static final int width = 0x7f0f0008;
    }

    public static final class integer {
        public static final int action_choose_expand_full_duration = 0x7f100000;
        public static final int action_chooser_anim_duration = 0x7f100001;
        public static final int action_chooser_bounce_delay = 0x7f100002;
        public static final int action_chooser_confirmation_duration = 0x7f100003;
    }

    public static final class interpolator {
        public static final int generic_confirmation_animation_interpolator_0 = 0x7f070000;
        public static final int generic_confirmation_animation_interpolator_1 = 0x7f070001;
        public static final int generic_confirmation_animation_interpolator_2 = 0x7f070002;
        public static final int generic_confirmation_animation_interpolator_3 = 0x7f070003;
        public static final int open_on_phone_animation_interpolator_0 = 0x7f070004;
        public static final int open_on_phone_animation_interpolator_1 = 0x7f070005;
    }

    public static final class layout {
        public static final int alert_dialog_wearable = 0x7f040000;
        public static final int dismiss_overlay = 0x7f040001;
        public static final int error_layout = 0x7f040002;
        public static final int preference_item = 0x7f040003;
        public static final int preference_list = 0x7f040004;
        public static final int watch_card_content = 0x7f040005;
    }

    public static final class mipmap {
        public static final int icone_watch = 0x7f030000;
        public static final int preview_digital = 0x7f030001;
        public static final int preview_digital_circular = 0x7f030002;
    }

    public static final class string {
        public static final int app_name = 0x7f090001;
        public static final int app_name_analog_digital = 0x7f090002;
        public static final int config = 0x7f090003;
        public static final int default_summary_off = 0x7f090004;
        public static final int default_summary_on = 0x7f090005;
        public static final int digital_config_name = 0x7f090006;
        public static final int digital_watch_color = 0x7f090007;
        public static final int digital_watch_font = 0x7f090008;
        public static final int dismiss_overlay_button_label = 0x7f090000;
        public static final int summary_hide = 0x7f090009;
        public static final int summary_show = 0x7f09000a;
        public static final int title_battery_watch = 0x7f09000b;
        public static final int title_color = 0x7f09000c;
        public static final int title_date = 0x7f09000d;
        public static final int title_date_format = 0x7f09000e;
    }

    public static final class style {
        public static final int CardText = 0x7f0c0000;
        public static final int CardTextBase = 0x7f0c0001;
        public static final int CardTitle = 0x7f0c0002;
        public static final int CardTitleBase = 0x7f0c0003;
        public static final int DismissOverlayText = 0x7f0c0004;
        public static final int DotsPageIndicatorStyle = 0x7f0c0005;
        public static final int TextAppearance_Wearable_Large = 0x7f0c0006;
        public static final int TextAppearance_Wearable_Medium = 0x7f0c0007;
        public static final int TextAppearance_Wearable_Small = 0x7f0c0008;
        public static final int TextAppearance_WearDiag = 0x7f0c0011;
        public static final int TextAppearance_WearDiag_Button = 0x7f0c0012;
        public static final int TextAppearance_WearDiag_Message = 0x7f0c0013;
        public static final int TextAppearance_WearDiag_Title = 0x7f0c0014;
        public static final int TextView_Large = 0x7f0c0009;
        public static final int TextView_Large_Light = 0x7f0c000a;
        public static final int TextView_Medium = 0x7f0c000b;
        public static final int TextView_Medium_Light = 0x7f0c000c;
        public static final int TextView_Small = 0x7f0c000d;
        public static final int TextView_Small_Light = 0x7f0c000e;
        public static final int Theme_Wearable = 0x7f0c000f;
        public static final int Theme_Wearable_Modal = 0x7f0c0010;
        public static final int Theme_WearDiag = 0x7f0c0015;
        public static final int Widget_ActionPage = 0x7f0c0016;
        public static final int Widget_WearDiag_Button = 0x7f0c0017;
        public static final int Widget_WearDiag_TextView = 0x7f0c0018;
        public static final int Widget_WearDiag_TextView_Message = 0x7f0c0019;
        public static final int Widget_WearDiag_TextView_Title = 0x7f0c001a;
    }

    public static final class styleable {
        public static final int[] ActionLabel = {16842902, 16842903, 16842904, 16842927, 16843087, 16843091, 16843287, 16843288, 16843692, R.attr.minTextSize, R.attr.maxTextSize};
        public static final int[] ActionPage = {16842902, 16842903, 16842904, 16842927, 16843033, 16843087, 16843091, 16843173, 16843287, 16843288, 16843692, 16843840, 16843848, R.attr.minTextSize, R.attr.maxTextSize, R.attr.imageScaleMode, R.attr.buttonRippleColor, R.attr.pressedButtonTranslationZ};
        public static final int ActionLabel_android_fontFamily = 8;
        public static final int ActionLabel_android_gravity = 3;
        public static final int ActionLabel_android_lineSpacingExtra = 6;
        public static final int ActionLabel_android_lineSpacingMultiplier = 7;
        public static final int ActionLabel_android_maxLines = 5;
        public static final int ActionLabel_android_text = 4;
        public static final int ActionLabel_android_textColor = 2;
        public static final int ActionLabel_android_textStyle = 1;
        public static final int ActionLabel_android_typeface = 0;
        public static final int ActionLabel_maxTextSize = 10;
        public static final int ActionLabel_minTextSize = 9;
        public static final int ActionPage_android_color = 7;
        public static final int ActionPage_android_elevation = 11;
        public static final int ActionPage_android_fontFamily = 10;
        public static final int ActionPage_android_gravity = 3;
        public static final int ActionPage_android_lineSpacingExtra = 8;
        public static final int ActionPage_android_lineSpacingMultiplier = 9;
        public static final int ActionPage_android_maxLines = 6;
        public static final int ActionPage_android_src = 4;
        public static final int ActionPage_android_stateListAnimator = 12;
        public static final int ActionPage_android_text = 5;
        public static final int ActionPage_android_textColor = 2;
        public static final int ActionPage_android_textStyle = 1;
        public static final int ActionPage_android_typeface = 0;
        public static final int ActionPage_buttonRippleColor = 16;
        public static final int ActionPage_imageScaleMode = 15;
        public static final int ActionPage_maxTextSize = 14;
        public static final int ActionPage_minTextSize = 13;
        public static final int ActionPage_pressedButtonTranslationZ = 17;
        public static final int BoxInsetLayout_Layout_layout_box = 0;
        public static final int[] BoxInsetLayout_Layout = {R.attr.layout_box};
        public static final int CircledImageView_android_src = 0;
        public static final int CircledImageView_circle_border_color = 5;
        public static final int CircledImageView_circle_border_width = 4;
        public static final int CircledImageView_circle_color = 1;
        public static final int CircledImageView_circle_padding = 6;
        public static final int CircledImageView_circle_radius = 2;
        public static final int CircledImageView_circle_radius_percent = 11;
        public static final int CircledImageView_circle_radius_pressed = 3;
        public static final int CircledImageView_circle_radius_pressed_percent = 12;
        public static final int CircledImageView_image_circle_percentage = 8;
        public static final int CircledImageView_image_horizontal_offcenter_percentage = 9;
        public static final int CircledImageView_image_tint = 10;
        public static final int CircledImageView_shadow_width = 7;
        public static final int CircledImageView_square_dimen = 13;
        public static final int[] CircledImageView = {16843033, R.attr.circle_color, R.attr.circle_radius, R.attr.circle_radius_pressed, R.attr.circle_border_width, R.attr.circle_border_color, R.attr.circle_padding, R.attr.shadow_width, R.attr.image_circle_percentage, R.attr.image_horizontal_offcenter_percentage, R.attr.image_tint, R.attr.circle_radius_percent, R.attr.circle_radius_pressed_percent, R.attr.square_dimen};
        public static final int CircularButton_android_color = 1;
        public static final int CircularButton_android_elevation = 2;
        public static final int CircularButton_android_src = 0;
        public static final int CircularButton_android_stateListAnimator = 3;
        public static final int CircularButton_buttonRippleColor = 5;
        public static final int CircularButton_imageScaleMode = 4;
        public static final int CircularButton_pressedButtonTranslationZ = 6;
        public static final int[] CircularButton = {16843033, 16843173, 16843840, 16843848, R.attr.imageScaleMode, R.attr.buttonRippleColor, R.attr.pressedButtonTranslationZ};
        public static final int DelayedConfirmationView_update_interval = 0;
        public static final int[] DelayedConfirmationView = {R.attr.update_interval};
        public static final int DotsPageIndicator_dotColor = 3;
        public static final int DotsPageIndicator_dotColorSelected = 4;
        public static final int DotsPageIndicator_dotFadeInDuration = 8;
        public static final int DotsPageIndicator_dotFadeOutDelay = 6;
        public static final int DotsPageIndicator_dotFadeOutDuration = 7;
        public static final int DotsPageIndicator_dotFadeWhenIdle = 5;
        public static final int DotsPageIndicator_dotRadius = 1;
        public static final int DotsPageIndicator_dotRadiusSelected = 2;
        public static final int DotsPageIndicator_dotShadowColor = 9;
        public static final int DotsPageIndicator_dotShadowDx = 11;
        public static final int DotsPageIndicator_dotShadowDy = 12;
        public static final int DotsPageIndicator_dotShadowRadius = 10;
        public static final int DotsPageIndicator_dotSpacing = 0;
        public static final int[] DotsPageIndicator = {R.attr.dotSpacing, R.attr.dotRadius, R.attr.dotRadiusSelected, R.attr.dotColor, R.attr.dotColorSelected, R.attr.dotFadeWhenIdle, R.attr.dotFadeOutDelay, R.attr.dotFadeOutDuration, R.attr.dotFadeInDuration, R.attr.dotShadowColor, R.attr.dotShadowRadius, R.attr.dotShadowDx, R.attr.dotShadowDy};
        public static final int ListItemLayout_pref_icon_circle_border_color = 2;
        public static final int ListItemLayout_pref_icon_circle_border_width = 3;
        public static final int ListItemLayout_pref_icon_circle_color = 0;
        public static final int ListItemLayout_pref_icon_circle_color_selected = 1;
        public static final int ListItemLayout_pref_icon_circle_radius = 4;
        public static final int ListItemLayout_pref_icon_circle_radius_focused = 5;
        public static final int[] ListItemLayout = {R.attr.pref_icon_circle_color, R.attr.pref_icon_circle_color_selected, R.attr.pref_icon_circle_border_color, R.attr.pref_icon_circle_border_width, R.attr.pref_icon_circle_radius, R.attr.pref_icon_circle_radius_focused};
        public static final int ListPreference_wear_entryAsSummary = 0;
        public static final int ListPreference_wear_entryIcons = 1;
        public static final int[] ListPreference = {R.attr.wear_entryAsSummary, R.attr.wear_entryIcons};
        public static final int Preference_wear_icon = 0;
        public static final int Preference_wear_summary = 2;
        public static final int Preference_wear_title = 1;
        public static final int[] Preference = {R.attr.wear_icon, R.attr.wear_title, R.attr.wear_summary};
        public static final int ProgressSpinner_color_sequence = 0;
        public static final int[] ProgressSpinner = {R.attr.color_sequence};
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_layoutManager = 1;
        public static final int RecyclerView_reverseLayout = 3;
        public static final int RecyclerView_spanCount = 2;
        public static final int RecyclerView_stackFromEnd = 4;
        public static final int[] RecyclerView = {16842948, R.attr.layoutManager, R.attr.spanCount, R.attr.reverseLayout, R.attr.stackFromEnd};
        public static final int TwoStatePreference_wear_iconOff = 1;
        public static final int TwoStatePreference_wear_iconOn = 0;
        public static final int TwoStatePreference_wear_summaryOff = 3;
        public static final int TwoStatePreference_wear_summaryOn = 2;
        public static final int[] TwoStatePreference = {R.attr.wear_iconOn, R.attr.wear_iconOff, R.attr.wear_summaryOn, R.attr.wear_summaryOff};
        public static final int WatchViewStub_rectLayout = 0;
        public static final int WatchViewStub_roundLayout = 1;
        public static final int[] WatchViewStub = {R.attr.rectLayout, R.attr.roundLayout};
        public static final int WearableFrameLayout_android_foreground = 0;
        public static final int WearableFrameLayout_android_foregroundGravity = 2;
        public static final int WearableFrameLayout_android_foregroundTint = 3;
        public static final int WearableFrameLayout_android_measureAllChildren = 1;
        public static final int WearableFrameLayout_layout_gravityRound = 4;
        public static final int WearableFrameLayout_layout_heightRound = 6;
        public static final int WearableFrameLayout_layout_marginBottomRound = 11;
        public static final int WearableFrameLayout_layout_marginLeftRound = 8;
        public static final int WearableFrameLayout_layout_marginRightRound = 10;
        public static final int WearableFrameLayout_layout_marginRound = 7;
        public static final int WearableFrameLayout_layout_marginTopRound = 9;
        public static final int WearableFrameLayout_layout_widthRound = 5;
        public static final int[] WearableFrameLayout = {16843017, 16843018, 16843264, 16843885, R.attr.layout_gravityRound, R.attr.layout_widthRound, R.attr.layout_heightRound, R.attr.layout_marginRound, R.attr.layout_marginLeftRound, R.attr.layout_marginTopRound, R.attr.layout_marginRightRound, R.attr.layout_marginBottomRound};
        public static final int WearableHeaderTextView_circular_layout_gravity = 0;
        public static final int WearableHeaderTextView_circular_text_size = 1;
        public static final int[] WearableHeaderTextView = {R.attr.circular_layout_gravity, R.attr.circular_text_size};
    }

    public static final class xml {
        public static final int preferences = 0x7f080000;
        public static final int watch_face = 0x7f080001;
    }
}
