package com.melvivo.sonicturkeylite;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class array {
        public static final int fileArray=0x7f060001;
        public static final int lengthArray=0x7f060002;
        public static final int nameArray=0x7f060000;
        public static final int soundStateArray=0x7f060003;
        public static final int soundStateValues=0x7f060004;
    }
    public static final class attr {
        public static final int backgroundColor=0x7f010000;
        public static final int keywords=0x7f010003;
        public static final int primaryTextColor=0x7f010001;
        public static final int refreshInterval=0x7f010004;
        public static final int secondaryTextColor=0x7f010002;
    }
    public static final class drawable {
        public static final int carbon_fiber=0x7f020000;
        public static final int glossbar=0x7f020001;
        public static final int ic_media_play=0x7f020002;
        public static final int ic_media_playing=0x7f020003;
        public static final int ic_menu_preferences=0x7f020004;
        public static final int ic_sound_off=0x7f020005;
        public static final int ic_sound_on=0x7f020006;
        public static final int ic_volume_off=0x7f020007;
        public static final int ic_volume_on=0x7f020008;
        public static final int icon=0x7f020009;
        public static final int icon36=0x7f02000a;
    }
    public static final class id {
        public static final int ImageView01=0x7f090001;
        public static final int TitleBarLayout=0x7f090000;
        public static final int VolumeLayout=0x7f090006;
        public static final int admobBanner=0x7f09000b;
        public static final int admobLayout=0x7f09000a;
        public static final int mainRowIndex=0x7f09000c;
        public static final int mainRowName=0x7f09000d;
        public static final int muteBtn=0x7f090005;
        public static final int seek=0x7f090002;
        public static final int titleLabel=0x7f090003;
        public static final int titleLabelPro=0x7f090004;
        public static final int volumeOff=0x7f090007;
        public static final int volumeOn=0x7f090008;
        public static final int MainListLayout = 0x7f090009;
    }
    public static final class layout {
        public static final int list_view_bg=0x7f030000;
        public static final int main=0x7f030001;
        public static final int main_btn_bg = 0x7f030002;
        public static final int main_row = 0x7f030003;
    }
    public static final class raw {
        public static final int cackle=0x7f050000;
        public static final int cluck=0x7f050001;
        public static final int crow=0x7f050002;
        public static final int cutting=0x7f050003;
        public static final int gobble=0x7f050004;
        public static final int owl=0x7f050005;
        public static final int pileated=0x7f050006;
        public static final int purr=0x7f050007;
        public static final int treecall=0x7f050008;
        public static final int yelp_1note=0x7f050009;
        public static final int yelp_4note=0x7f05000a;
        public static final int yelp_8note=0x7f05000b;
        public static final int yelp_gobbler=0x7f05000c;
    }
    public static final class string {
        public static final int about=0x7f070000;
        public static final int about_disclaimer=0x7f070001;
        public static final int about_info=0x7f070002;
        public static final int app_name=0x7f070003;
        public static final int app_title=0x7f070004;
        public static final int contact_subject=0x7f070005;
        public static final int email=0x7f070006;
        public static final int error_alert=0x7f070007;
        public static final int error_subject=0x7f070008;
        public static final int help=0x7f070009;
        public static final int hint_title=0x7f07000a;
        public static final int more_help=0x7f07000d;
        public static final int more_help_desc=0x7f07000e;
        public static final int overview=0x7f07000b;
        public static final int overview_desc=0x7f07000c;
        public static final int recommend_email=0x7f070011;
        public static final int recommend_subject=0x7f070010;
        public static final int set_preferences=0x7f07000f;
    }
    public static final class style {
        public static final int Theme=0x7f080000;
        public static final int Theme_HelpDescText=0x7f08000b;
        public static final int Theme_HelpLabelText=0x7f08000a;
        public static final int Theme_HourlyImageLayout=0x7f080009;
        public static final int Theme_HourlyScoreText=0x7f080007;
        public static final int Theme_HourlyScoreText2=0x7f080008;
        public static final int Theme_HourlyTimeText=0x7f080006;
        public static final int Theme_LabelText=0x7f080004;
        public static final int Theme_NoteText=0x7f080005;
        public static final int Theme_PhaseNoteText=0x7f080002;
        public static final int Theme_PhaseText=0x7f080001;
        public static final int Theme_ValueText=0x7f080003;
    }
    /** Attributes that can be used with a declare-styleable tag 
     */
	public static final class styleable {
        public static final int com_admob_android_ads_AdView_backgroundColor=0x00000000;
        public static final int com_admob_android_ads_AdView_keywords=0x00000003;
        public static final int com_admob_android_ads_AdView_primaryTextColor=0x00000001;
        public static final int com_admob_android_ads_AdView_refreshInterval=0x00000004;
        public static final int com_admob_android_ads_AdView_secondaryTextColor=0x00000002;
        public static final int[] com_admob_android_ads_AdView={
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004
        };
    }
    public static final class xml {
        public static final int preferences=0x7f040000;
    }
}
