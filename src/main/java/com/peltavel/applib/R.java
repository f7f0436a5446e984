package com.peltavel.applib;

public final class R {

    public static final class anim {
        public static final int in_from_right = 2130968578;
    }

    public static final class attr {
        public static final int style = 2130771975;
        public static final int textIsDisplayable = 2130771974;
        public static final int max = 2130771973;
        public static final int roundColor = 2130771968;
        public static final int roundProgressColor = 2130771969;
        public static final int roundWidth = 2130771970;
        public static final int textColor = 2130771971;
        public static final int textSize = 2130771972;
    }

    public static final class color {
        public static final int bg_0991 = 2131296256;
        public static final int bg_ljt = 2131296259;
        public static final int bg_gray = 2131296260;
        public static final int bg_orange = 2131296261;
        public static final int bg_title_gray = 2131296262;
        public static final int color_589bf4 = 2131296263;
        public static final int color_f3b429 = 2131296264;
        public static final int color_0eaa6d = 2131296265;
        public static final int color_ff4f1f = 2131296267;
        public static final int color_f1f1f1 = 2131296268;
        public static final int color_aeaeae = 2131296269;
        public static final int color_3b1f2b = 2131296270;
        public static final int color_99000000 = 2131296271;
        public static final int color_d8000000 = 2131296272;
        public static final int color_f2ffffff = 2131296273;
        public static final int color_3b1f28 = 2131296274;
        public static final int color_ffffffff = 2131296275;
        public static final int color_e5ffffff = 2131296276;
        public static final int color_4c000000 = 2131296277;
        public static final int color_7f000000 = 2131296278;
        public static final int color_7fffffff = 2131296279;
        public static final int color_737373 = 2131296280;
        public static final int color_19000000 = 2131296281;
        public static final int color_4cffffff = 2131296282;
        public static final int color_cc000000 = 2131296283;
        public static final int color_66000000 = 2131296284;
        public static final int color_33FFFFFF = 2131296285;
        public static final int mdtp_accent_color = 2131296286;
        public static final int mdtp_accent_color_dark = 2131296287;
        public static final int color_ffcdbf = 2131296288;
        public static final int color_DB3c37 = 2131296289;
        public static final int black = 2131296258;
        public static final int write = 2131296257;
        public static final int color_99ffffff = 2131296266;
    }

    public static final class drawable {
        public static final int icon_back = 2130837511;
        public static final int icon_refalsh = 2130837512;
        public static final int radius_box = 2130837522;
        public static final int transparent = 2130837523;
    }

    public static final class id {
        public static final int STROKE = 2131230720;
        public static final int FILL = 2131230721;
        public static final int progress_r_box = 2131230752;
        public static final int diglog_txt = 2131230753;
        public static final int header_left_btn = 2131230754;
        public static final int header_text = 2131230755;
        public static final int header_right_btn = 2131230756;
        public static final int title = 2131230757;
        public static final int webview = 2131230758;
    }

    public static final class layout {
        public static final int view_title = 2130903047;
        public static final int progress_dialog = 2130903045;
        public static final int view_test = 2130903046;
        public static final int view_web = 2130903048;
    }

    public static final class styleable {
        public static final int[] ProgressRoundDialog = {2130771968, 2130771969, 2130771970, 2130771971, 2130771972, 2130771973, 2130771974, 2130771975};
        public static final int ProgressRoundDialog_roundColor = 0;
        public static final int ProgressRoundDialog_roundProgressColor = 1;
        public static final int ProgressRoundDialog_roundWidth = 2;
        public static final int ProgressRoundDialog_textColor = 3;
        public static final int ProgressRoundDialog_textSize = 4;
        public static final int ProgressRoundDialog_max = 5;
        public static final int ProgressRoundDialog_textIsDisplayable = 6;
        public static final int ProgressRoundDialog_style = 7;
    }
}
