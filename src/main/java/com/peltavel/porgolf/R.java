package com.peltavel.porgolf;

/* AUTO-GENERATED FILE.  DO NOT MODIFY. */
public final class R {
    public static final class anim {
        public static final int alpha_in=0x7f040000;
        public static final int alpha_out=0x7f040001;
        public static final int in_from_right=0x7f040002;
    }
    public static final class attr {
        public static final int max=0x7f010005;
        public static final int roundColor=0x7f010000;
        public static final int roundProgressColor=0x7f010001;
        public static final int roundWidth=0x7f010002;
        public static final int style=0x7f010007;
        public static final int textColor=0x7f010003;
        public static final int textIsDisplayable=0x7f010006;
        /** Default text size of the percentage
         */
        public static final int textSize=0x7f010004;
    }
    public static final class color {
        public static final int bg_0991=0x7f090000;
        public static final int bg_gray=0x7f090004;
        public static final int bg_ljt=0x7f090003;
        public static final int bg_orange=0x7f090005;
        public static final int bg_title_gray=0x7f090006;
        public static final int black=0x7f090002;
        public static final int write=0x7f090001;
        public static final int color_0eaa6d=0x7f090009;
        public static final int color_19000000=0x7f090019;
        public static final int color_33FFFFFF=0x7f09001d;
        public static final int color_3b1f28=0x7f090012;
        public static final int color_3b1f2b=0x7f09000e;
        public static final int color_4c000000=0x7f090015;
        public static final int color_4cffffff=0x7f09001a;
        public static final int color_589bf4=0x7f090007;
        public static final int color_66000000=0x7f09001c;
        public static final int color_737373=0x7f090018;
        public static final int color_7f000000=0x7f090016;
        public static final int color_7fffffff=0x7f090017;
        public static final int color_99000000=0x7f09000f;
        public static final int color_99ffffff=0x7f09000a;
        public static final int color_DB3c37=0x7f090021;
        public static final int color_aeaeae=0x7f09000d;
        public static final int color_cc000000=0x7f09001b;
        public static final int color_d8000000=0x7f090010;
        public static final int color_f2ffffff=0x7f090011;
        public static final int color_f3b429=0x7f090008;
        public static final int color_e5ffffff=0x7f090014;
        public static final int color_f1f1f1=0x7f09000c;
        public static final int color_ff4f1f=0x7f09000b;
        public static final int color_ffcdbf=0x7f090020;
        public static final int color_ffffffff=0x7f090013;
        public static final int guide_page_4=0x7f090024;
        public static final int guide_page_3=0x7f090025;
        public static final int guide_page_2=0x7f090026;
        public static final int guide_page_1=0x7f090027;
        public static final int white=0x7f090023;
        public static final int theme=0x7f090022;
        public static final int mdtp_accent_color=0x7f09001e;
        public static final int mdtp_accent_color_dark=0x7f09001f;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
    }
    public static final class drawable {
        public static final int black_bt_bg=0x7f020000;
        public static final int black_bt_press_bg=0x7f020001;
        public static final int color_tab_style=0x7f020002;
        public static final int dark_hosttab_lable=0x7f020003;
        public static final int default_img=0x7f020004;
        public static final int ic_launcher=0x7f020005;
        public static final int icon=0x7f020006;
        public static final int icon_back=0x7f020007;
        public static final int icon_refalsh=0x7f020008;
        public static final int image_loading_logo=0x7f020009;
        public static final int img_upload_black=0x7f02000a;
        public static final int media_server_img=0x7f02000b;
        public static final int orange_bt_bg=0x7f02000c;
        public static final int orange_bt_press_bg=0x7f02000d;
        public static final int orange_bt_samll_style=0x7f02000e;
        public static final int orange_bt_small_bg=0x7f02000f;
        public static final int orange_bt_small_press_bg=0x7f020010;
        public static final int orange_bt_style=0x7f020011;
        public static final int radius_box=0x7f020012;
        public static final int transparent=0x7f020013;
    }
    public static final class id {
        public static final int fragmenttab1=0x7f08001e;
        public static final int fragmenttab2=0x7f08001f;
        public static final int FILL=0x7f080001;
        public static final int STROKE=0x7f080000;
        public static final int diglog_txt=0x7f080021;
        public static final int progress_r_box=0x7f080020;
        public static final int gallery_item_image=0x7f080004;
        public static final int gallery_item_image_name=0x7f080003;
        public static final int header_left_btn=0x7f080022;
        public static final int header_right_btn=0x7f080024;
        public static final int header_text=0x7f080023;
        public static final int id_URLView=0x7f080008;
        public static final int id_image_show_panel=0x7f080009;
        public static final int id_showLayContainer=0x7f080007;
        public static final int linelayoutMain=0x7f08001c;
        public static final int tabHost=0x7f08001d;
        public static final int ralatelayoutshow=0x7f080002;
        public static final int ralatelayoutupload=0x7f08000a;
        public static final int showLayTop=0x7f080005;
        public static final int imageload_button=0x7f080006;
        public static final int uploadLayTop=0x7f08000b;
        public static final int imagescan_button=0x7f08000c;
        public static final int uploadLayBottom=0x7f08000d;
        public static final int upload_button=0x7f08000e;
        public static final int upload_compress_button=0x7f08000f;
        public static final int upload_pause_button=0x7f080010;
        public static final int upload_cancel_button=0x7f080012;
        public static final int upload_goon_button=0x7f080011;
        public static final int imageInfoContain=0x7f080013;
        public static final int image_path=0x7f080014;
        public static final int imageUpRate=0x7f080015;
        public static final int imageUpSize=0x7f080016;
        public static final int imageTotalSize=0x7f080017;
        public static final int imageUpTime=0x7f080018;
        public static final int imageWeburl=0x7f080019;
        public static final int mImageView=0x7f08001a;
        public static final int welcomeLayout=0x7f08001b;
        public static final int title=0x7f080025;
        public static final int webview=0x7f080026;
    }
    public static final class layout {
        public static final int activity_index_gallery_item=0x7f030000;
        public static final int media_image_load_layout=0x7f030001;
        public static final int media_image_upload_layout=0x7f030002;
        public static final int media_main_layout=0x7f030003;
        public static final int media_server_layout=0x7f030004;
        public static final int progress_dialog=0x7f030005;
        public static final int view_test=0x7f030006;
        public static final int view_title=0x7f030007;
        public static final int view_web=0x7f030008;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
        public static final int mediaserver_info=0x7f060001;
        public static final int click_info=0x7f060002;
        public static final int imagescan_text=0x7f060003;
        public static final int upload_filepath=0x7f060004;
        public static final int image_upload_rate=0x7f060005;
        public static final int image_upload_size=0x7f060006;
        public static final int image_total_size=0x7f060007;
        public static final int image_upload_time=0x7f060008;
        public static final int image_web_url=0x7f060009;
        public static final int uploadimage_text=0x7f06000a;
        public static final int upload_compress_text=0x7f06000b;
        public static final int upload_pause_text=0x7f06000c;
        public static final int upload_goon_text=0x7f06000d;
        public static final int upload_cancel_text=0x7f06000e;
        public static final int image_default_des=0x7f06000f;
        public static final int image_upload_faild=0x7f060010;
        public static final int imageload_text=0x7f060011;
        public static final int imageload_time=0x7f060012;
        public static final int wartermask_text=0x7f060013;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
    }
    public static final class styleable {
        /** Attributes that can be used with a ProgressRoundDialog. */
        public static final int[] ProgressRoundDialog = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007
        };
        public static final int ProgressRoundDialog_max = 5;
        public static final int ProgressRoundDialog_roundColor = 0;
        public static final int ProgressRoundDialog_roundProgressColor = 1;
        public static final int ProgressRoundDialog_roundWidth = 2;
        public static final int ProgressRoundDialog_style = 7;
        public static final int ProgressRoundDialog_textColor = 3;
        public static final int ProgressRoundDialog_textIsDisplayable = 6;
        /** Default text size of the percentage */
        public static final int ProgressRoundDialog_textSize = 4;
    };
}
