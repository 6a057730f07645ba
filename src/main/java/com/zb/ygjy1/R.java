package com.zb.ygjy1;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int banner_auto_loop = 2130968678;
        public static final int banner_indicator_gravity = 2130968679;
        public static final int banner_indicator_height = 2130968680;
        public static final int banner_indicator_margin = 2130968681;
        public static final int banner_indicator_marginBottom = 2130968682;
        public static final int banner_indicator_marginLeft = 2130968683;
        public static final int banner_indicator_marginRight = 2130968684;
        public static final int banner_indicator_marginTop = 2130968685;
        public static final int banner_indicator_normal_color = 2130968686;
        public static final int banner_indicator_normal_width = 2130968687;
        public static final int banner_indicator_radius = 2130968688;
        public static final int banner_indicator_selected_color = 2130968689;
        public static final int banner_indicator_selected_width = 2130968690;
        public static final int banner_indicator_space = 2130968691;
        public static final int banner_infinite_loop = 2130968692;
        public static final int banner_loop_time = 2130968693;
        public static final int banner_orientation = 2130968694;
        public static final int banner_radius = 2130968695;
        public static final int banner_round_bottom_left = 2130968696;
        public static final int banner_round_bottom_right = 2130968697;
        public static final int banner_round_top_left = 2130968698;
        public static final int banner_round_top_right = 2130968699;
        public static final int normal_drawable = 2130969597;
        public static final int selected_drawable = 2130969736;

        private attr() {
        }
    }

    public static final class id {
        public static final int banner_pos_key = 2131362012;
        public static final int banner_data_key = 2131362011;
        public static final int center = 2131362094;
        public static final int horizontal = 2131362445;
        public static final int left = 2131362542;
        public static final int right = 2131362903;
        public static final int vertical = 2131363247;

        private id() {
        }
    }

    public static final class styleable {
        public static final int[] Banner = {2130968678, 2130968679, 2130968680, 2130968681, 2130968682, 2130968683, 2130968684, 2130968685, 2130968686, 2130968687, 2130968688, 2130968689, 2130968690, 2130968691, 2130968692, 2130968693, 2130968694, 2130968695, 2130968696, 2130968697, 2130968698, 2130968699};
        public static final int Banner_banner_auto_loop = 0;
        public static final int Banner_banner_indicator_gravity = 1;
        public static final int Banner_banner_indicator_height = 2;
        public static final int Banner_banner_indicator_margin = 3;
        public static final int Banner_banner_indicator_marginBottom = 4;
        public static final int Banner_banner_indicator_marginLeft = 5;
        public static final int Banner_banner_indicator_marginRight = 6;
        public static final int Banner_banner_indicator_marginTop = 7;
        public static final int Banner_banner_indicator_normal_color = 8;
        public static final int Banner_banner_indicator_normal_width = 9;
        public static final int Banner_banner_indicator_radius = 10;
        public static final int Banner_banner_indicator_selected_color = 11;
        public static final int Banner_banner_indicator_selected_width = 12;
        public static final int Banner_banner_indicator_space = 13;
        public static final int Banner_banner_infinite_loop = 14;
        public static final int Banner_banner_loop_time = 15;
        public static final int Banner_banner_orientation = 16;
        public static final int Banner_banner_radius = 17;
        public static final int Banner_banner_round_bottom_left = 18;
        public static final int Banner_banner_round_bottom_right = 19;
        public static final int Banner_banner_round_top_left = 20;
        public static final int Banner_banner_round_top_right = 21;
        public static final int[] DrawableIndicator = {2130969597, 2130969736};
        public static final int DrawableIndicator_normal_drawable = 0;
        public static final int DrawableIndicator_selected_drawable = 1;

        private styleable() {
        }
    }

    public static final class string {
        public static final int banner_adapter_null_error = 2131820580;
        public static final int indicator_color_error = 2131820750;

        private string() {
        }
    }
}
