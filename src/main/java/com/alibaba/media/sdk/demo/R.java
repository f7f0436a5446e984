package com.alibaba.media.sdk.demo;

public final class R {
    public static final class anim {
        public static final int alpha_in=0x7f040000;
        public static final int alpha_out=0x7f040001;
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
        public static final int image_loading_logo=0x7f020009;
        public static final int img_upload_black=0x7f02000a;
        public static final int media_server_img=0x7f02000b;
        public static final int orange_bt_bg=0x7f02000c;
        public static final int orange_bt_press_bg=0x7f02000d;
        public static final int orange_bt_samll_style=0x7f02000e;
        public static final int orange_bt_small_bg=0x7f02000f;
        public static final int orange_bt_small_press_bg=0x7f020010;
        public static final int orange_bt_style=0x7f020011;
    }
    public static final class id {
        public static final int fragmenttab1=0x7f08001e;
        public static final int fragmenttab2=0x7f08001f;
        public static final int gallery_item_image=0x7f080004;
        public static final int gallery_item_image_name=0x7f080003;
        public static final int id_URLView=0x7f080008;
        public static final int id_image_show_panel=0x7f080009;
        public static final int id_showLayContainer=0x7f080007;
        public static final int imageInfoContain=0x7f080013;
        public static final int imageTotalSize=0x7f080017;
        public static final int imageUpRate=0x7f080015;
        public static final int imageUpSize=0x7f080016;
        public static final int imageUpTime=0x7f080018;
        public static final int imageWeburl=0x7f080019;
        public static final int image_path=0x7f080014;
        public static final int imageload_button=0x7f080006;
        public static final int imagescan_button=0x7f08000c;
        public static final int linelayoutMain=0x7f08001c;
        public static final int mImageView=0x7f08001a;
        public static final int ralatelayoutshow=0x7f080002;
        public static final int ralatelayoutupload=0x7f08000a;
        public static final int showLayTop=0x7f080005;
        public static final int tabHost=0x7f08001d;
        public static final int uploadLayBottom=0x7f08000d;
        public static final int uploadLayTop=0x7f08000b;
        public static final int upload_button=0x7f08000e;
        public static final int upload_cancel_button=0x7f080012;
        public static final int upload_compress_button=0x7f08000f;
        public static final int upload_goon_button=0x7f080011;
        public static final int upload_pause_button=0x7f080010;
        public static final int welcomeLayout=0x7f08001b;
    }
    public static final class layout {
        public static final int activity_index_gallery_item=0x7f030000;
        public static final int media_image_load_layout=0x7f030001;
        public static final int media_image_upload_layout=0x7f030002;
        public static final int media_main_layout=0x7f030003;
        public static final int media_server_layout=0x7f030004;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
        public static final int click_info=0x7f060002;
        public static final int image_default_des=0x7f06000f;
        public static final int image_total_size=0x7f060007;
        public static final int image_upload_faild=0x7f060010;
        public static final int image_upload_rate=0x7f060005;
        public static final int image_upload_size=0x7f060006;
        public static final int image_upload_time=0x7f060008;
        public static final int image_web_url=0x7f060009;
        public static final int imageload_text=0x7f060011;
        public static final int imageload_time=0x7f060012;
        public static final int imagescan_text=0x7f060003;
        public static final int mediaserver_info=0x7f060001;
        public static final int upload_cancel_text=0x7f06000e;
        public static final int upload_compress_text=0x7f06000b;
        public static final int upload_filepath=0x7f060004;
        public static final int upload_goon_text=0x7f06000d;
        public static final int upload_pause_text=0x7f06000c;
        public static final int uploadimage_text=0x7f06000a;
        public static final int wartermask_text=0x7f060013;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
    }
}
