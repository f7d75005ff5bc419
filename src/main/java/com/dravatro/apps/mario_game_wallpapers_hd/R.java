package com.dravatro.apps.mario_game_wallpapers_hd;

public final class R {
    public static final class attr {
    }
    public static final class bool {
        public static final int ga_autoActivityTracking=0x7f050002;
        public static final int ga_debug=0x7f050001;
        public static final int ga_reportUncaughtExceptions=0x7f050000;
    }
    public static final class drawable {
        public static final int button=0x7f020000;
        public static final int ic_launcher=0x7f020001;
        public static final int panel=0x7f020002;
        public static final int photo_1=0x7f020003;
        public static final int photo_10=0x7f020004;
        public static final int photo_11=0x7f020005;
        public static final int photo_12=0x7f020006;
        public static final int photo_13=0x7f020007;
        public static final int photo_14=0x7f020008;
        public static final int photo_15=0x7f020009;
        public static final int photo_16=0x7f02000a;
        public static final int photo_17=0x7f02000b;
        public static final int photo_18=0x7f02000c;
        public static final int photo_19=0x7f02000d;
        public static final int photo_2=0x7f02000e;
        public static final int photo_20=0x7f02000f;
        public static final int photo_21=0x7f020010;
        public static final int photo_22=0x7f020011;
        public static final int photo_23=0x7f020012;
        public static final int photo_24=0x7f020013;
        public static final int photo_25=0x7f020014;
        public static final int photo_26=0x7f020015;
        public static final int photo_27=0x7f020016;
        public static final int photo_28=0x7f020017;
        public static final int photo_29=0x7f020018;
        public static final int photo_3=0x7f020019;
        public static final int photo_30=0x7f02001a;
        public static final int photo_31=0x7f02001b;
        public static final int photo_32=0x7f02001c;
        public static final int photo_33=0x7f02001d;
        public static final int photo_34=0x7f02001e;
        public static final int photo_35=0x7f02001f;
        public static final int photo_36=0x7f020020;
        public static final int photo_37=0x7f020021;
        public static final int photo_38=0x7f020022;
        public static final int photo_39=0x7f020023;
        public static final int photo_4=0x7f020024;
        public static final int photo_40=0x7f020025;
        public static final int photo_41=0x7f020026;
        public static final int photo_42=0x7f020027;
        public static final int photo_43=0x7f020028;
        public static final int photo_44=0x7f020029;
        public static final int photo_45=0x7f02002a;
        public static final int photo_46=0x7f02002b;
        public static final int photo_47=0x7f02002c;
        public static final int photo_48=0x7f02002d;
        public static final int photo_49=0x7f02002e;
        public static final int photo_5=0x7f02002f;
        public static final int photo_50=0x7f020030;
        public static final int photo_51=0x7f020031;
        public static final int photo_52=0x7f020032;
        public static final int photo_53=0x7f020033;
        public static final int photo_54=0x7f020034;
        public static final int photo_55=0x7f020035;
        public static final int photo_56=0x7f020036;
        public static final int photo_57=0x7f020037;
        public static final int photo_58=0x7f020038;
        public static final int photo_59=0x7f020039;
        public static final int photo_6=0x7f02003a;
        public static final int photo_60=0x7f02003b;
        public static final int photo_61=0x7f02003c;
        public static final int photo_62=0x7f02003d;
        public static final int photo_63=0x7f02003e;
        public static final int photo_64=0x7f02003f;
        public static final int photo_65=0x7f020040;
        public static final int photo_66=0x7f020041;
        public static final int photo_67=0x7f020042;
        public static final int photo_68=0x7f020043;
        public static final int photo_69=0x7f020044;
        public static final int photo_7=0x7f020045;
        public static final int photo_70=0x7f020046;
        public static final int photo_71=0x7f020047;
        public static final int photo_72=0x7f020048;
        public static final int photo_73=0x7f020049;
        public static final int photo_74=0x7f02004a;
        public static final int photo_75=0x7f02004b;
        public static final int photo_76=0x7f02004c;
        public static final int photo_77=0x7f02004d;
        public static final int photo_78=0x7f02004e;
        public static final int photo_79=0x7f02004f;
        public static final int photo_8=0x7f020050;
        public static final int photo_80=0x7f020051;
        public static final int photo_81=0x7f020052;
        public static final int photo_82=0x7f020053;
        public static final int photo_83=0x7f020054;
        public static final int photo_84=0x7f020055;
        public static final int photo_85=0x7f020056;
        public static final int photo_86=0x7f020057;
        public static final int photo_87=0x7f020058;
        public static final int photo_88=0x7f020059;
        public static final int photo_89=0x7f02005a;
        public static final int photo_9=0x7f02005b;
    }
    public static final class id {
        public static final int adView=0x7f080004;
        public static final int btnNext=0x7f080003;
        public static final int btnPrev=0x7f080001;
        public static final int btnShare=0x7f080002;
        public static final int imageView1=0x7f080000;
        public static final int menu_item_save_to_sd=0x7f080007;
        public static final int menu_item_set_as_wallpaper=0x7f080005;
        public static final int menu_item_share=0x7f080006;
        public static final int menu_item_top_apps=0x7f080008;
    }
    public static final class layout {
        public static final int main=0x7f030000;
    }
    public static final class menu {
        public static final int main_menu=0x7f070000;
    }
    public static final class string {
        public static final int admob_mediation_id=0x7f040003;
        public static final int app_description=0x7f040002;
        public static final int app_label=0x7f040001;
        public static final int ga_trackingId=0x7f040000;
        public static final int menu_label_save_to_sd=0x7f040005;
        public static final int menu_label_set_as_wallpaper=0x7f040004;
        public static final int menu_label_share=0x7f040006;
        public static final int menu_label_top_apps=0x7f040007;
    }
    public static final class style {
        public static final int StyleNoTitle=0x7f060000;
    }
}
