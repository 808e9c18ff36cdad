package com.ogaclejapan.smarttablayout.utils;

public final class R {
    public static final class attr {
        public static final int alpha = 2130772314;
        public static final int keylines = 2130772317;
        public static final int layout_anchor = 2130772320;
        public static final int layout_anchorGravity = 2130772322;
        public static final int layout_behavior = 2130772319;
        public static final int layout_dodgeInsetEdges = 2130772324;
        public static final int layout_insetEdge = 2130772323;
        public static final int layout_keyline = 2130772321;
        public static final int statusBarBackground = 2130772318;
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131623936;
        public static final int notification_icon_bg_color = 2131624109;
        public static final int notification_material_background_media_default_color = 2131624110;
        public static final int primary_text_default_material_dark = 2131624126;
        public static final int ripple_material_light = 2131624138;
        public static final int secondary_text_default_material_dark = 2131624145;
        public static final int secondary_text_default_material_light = 2131624146;
    }

    public static final class dimen {
        public static final int notification_action_icon_size = 2131361947;
        public static final int notification_action_text_size = 2131361948;
        public static final int notification_big_circle_margin = 2131361949;
        public static final int notification_content_margin_start = 2131361818;
        public static final int notification_large_icon_height = 2131361950;
        public static final int notification_large_icon_width = 2131361951;
        public static final int notification_main_column_padding_top = 2131361819;
        public static final int notification_media_narrow_margin = 2131361820;
        public static final int notification_right_icon_size = 2131361952;
        public static final int notification_right_side_padding_top = 2131361816;
        public static final int notification_small_icon_background_padding = 2131361953;
        public static final int notification_small_icon_size_as_large = 2131361954;
        public static final int notification_subtext_size = 2131361955;
        public static final int notification_top_pad = 2131361956;
        public static final int notification_top_pad_large_text = 2131361957;
    }

    public static final class drawable {
        public static final int notification_action_background = 2130839544;
        public static final int notification_bg = 2130839545;
        public static final int notification_bg_low = 2130839546;
        public static final int notification_bg_low_normal = 2130839547;
        public static final int notification_bg_low_pressed = 2130839548;
        public static final int notification_bg_normal = 2130839549;
        public static final int notification_bg_normal_pressed = 2130839550;
        public static final int notification_icon_background = 2130839551;
        public static final int notification_template_icon_bg = 2130839911;
        public static final int notification_template_icon_low_bg = 2130839912;
        public static final int notification_tile_bg = 2130839552;
        public static final int notify_panel_notification_icon_bg = 2130839553;
    }

    public static final class id {
        public static final int action0 = 2131756543;
        public static final int action_container = 2131756540;
        public static final int action_divider = 2131756547;
        public static final int action_image = 2131756541;
        public static final int action_text = 2131756542;
        public static final int actions = 2131756555;
        public static final int bottom = 2131755111;
        public static final int cancel_action = 2131756544;
        public static final int chronometer = 2131756551;
        public static final int end = 2131755115;
        public static final int end_padder = 2131756559;
        public static final int icon = 2131755174;
        public static final int icon_group = 2131756556;
        public static final int info = 2131756552;
        public static final int italic = 2131755154;
        public static final int left = 2131755117;
        public static final int line1 = 2131756557;
        public static final int line3 = 2131756558;
        public static final int media_actions = 2131756546;
        public static final int none = 2131755067;
        public static final int normal = 2131755074;
        public static final int notification_background = 2131756553;
        public static final int notification_main_column = 2131756549;
        public static final int notification_main_column_container = 2131756548;
        public static final int right = 2131755118;
        public static final int right_icon = 2131756554;
        public static final int right_side = 2131756550;
        public static final int start = 2131755119;
        public static final int status_bar_latest_event_content = 2131756545;
        public static final int text = 2131755541;
        public static final int text2 = 2131755264;
        public static final int time = 2131755470;
        public static final int title = 2131755175;
        public static final int top = 2131755120;
    }

    public static final class integer {
        public static final int cancel_button_image_alpha = 2131558406;
        public static final int status_bar_notification_info_maxnum = 2131558409;
    }

    public static final class layout {
        public static final int notification_action = 2130969159;
        public static final int notification_action_tombstone = 2130969160;
        public static final int notification_media_action = 2130969161;
        public static final int notification_media_cancel_action = 2130969162;
        public static final int notification_template_big_media = 2130969163;
        public static final int notification_template_big_media_custom = 2130969164;
        public static final int notification_template_big_media_narrow = 2130969165;
        public static final int notification_template_big_media_narrow_custom = 2130969166;
        public static final int notification_template_custom_big = 2130969167;
        public static final int notification_template_icon_group = 2130969168;
        public static final int notification_template_lines_media = 2130969169;
        public static final int notification_template_media = 2130969170;
        public static final int notification_template_media_custom = 2130969171;
        public static final int notification_template_part_chronometer = 2130969172;
        public static final int notification_template_part_time = 2130969173;
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131296276;
    }

    public static final class styleable {
        public static final int[] ColorStateListItem = {
            16843173, 16843551, 2130772314
        };
        public static final int ColorStateListItem_android_color = 0;
        public static final int ColorStateListItem_android_alpha = 1;
        public static final int ColorStateListItem_alpha = 2;
        public static final int[] CoordinatorLayout = {
            2130772317, 2130772318
        };
        public static final int CoordinatorLayout_keylines = 0;
        public static final int CoordinatorLayout_statusBarBackground = 1;
        public static final int[] CoordinatorLayout_Layout = {
            16842931, 2130772319, 2130772320, 2130772321, 2130772322,
            2130772323, 2130772324
        };
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;
        public static final int CoordinatorLayout_Layout_layout_behavior = 1;
        public static final int CoordinatorLayout_Layout_layout_anchor = 2;
        public static final int CoordinatorLayout_Layout_layout_keyline = 3;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 4;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 5;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 6;
    }
}
