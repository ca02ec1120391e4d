package com.teltafen.smartmanager;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    public static final class anim {
        public static final int bounce=0x7f040000;
        public static final int deceleratefromleft=0x7f040001;
        public static final int deceleratefromright=0x7f040002;
        public static final int disappear=0x7f040003;
        public static final int fadein=0x7f040004;
        public static final int fadeout=0x7f040005;
        public static final int grow_from_bottom=0x7f040006;
        public static final int grow_from_bottomleft_to_topright=0x7f040007;
        public static final int grow_from_bottomright_to_topleft=0x7f040008;
        public static final int grow_from_top=0x7f040009;
        public static final int grow_from_topleft_to_bottomright=0x7f04000a;
        public static final int grow_from_topright_to_bottomleft=0x7f04000b;
        public static final int mainfadein=0x7f04000c;
        public static final int pump_bottom=0x7f04000d;
        public static final int pump_top=0x7f04000e;
        public static final int shrink_from_bottom=0x7f04000f;
        public static final int shrink_from_bottomleft_to_topright=0x7f040010;
        public static final int shrink_from_bottomright_to_topleft=0x7f040011;
        public static final int shrink_from_top=0x7f040012;
        public static final int shrink_from_topleft_to_bottomright=0x7f040013;
        public static final int shrink_from_topright_to_bottomleft=0x7f040014;
        public static final int slide_in_left=0x7f040015;
        public static final int slide_in_right=0x7f040016;
        public static final int slide_out_left=0x7f040017;
        public static final int slide_out_right=0x7f040018;
        public static final int splashfadeout=0x7f040019;
    }
    public static final class attr {
        /**  Used by CircularView 
          @attr name com.teltafen.smartmanager:startDeg
        */
        public static final int startDeg=0x7f010000;
    }
    public static final class color {
        public static final int Black=0x7f07000f;
        public static final int MTEBlue=0x7f070004;
        public static final int MTEBrown=0x7f070008;
        public static final int MTEDarkAmber=0x7f07000a;
        public static final int MTEDarkBlue=0x7f070005;
        public static final int MTEDarkGreen=0x7f070009;
        public static final int MTEDarkGrey=0x7f070007;
        public static final int MTEDarkIndigo=0x7f07000b;
        public static final int MTEDarkTeal=0x7f07000c;
        public static final int MTEGreen=0x7f070003;
        public static final int MTEHotPink=0x7f07000e;
        public static final int MTEOrange=0x7f070001;
        public static final int MTEPink=0x7f07000d;
        public static final int MTEPurple=0x7f070006;
        public static final int MTERed=0x7f070000;
        public static final int MTEYellow=0x7f070002;
        public static final int light_gray=0x7f070010;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
    }
    public static final class drawable {
        public static final int action_item_btn=0x7f020000;
        public static final int action_item_selected=0x7f020001;
        public static final int arrow_down=0x7f020002;
        public static final int arrow_up=0x7f020003;
        public static final int atfunction=0x7f020004;
        public static final int atfunctionsel=0x7f020005;
        public static final int bitmap_background=0x7f020006;
        public static final int btn_theme=0x7f020007;
        public static final int btn_themenormal=0x7f020008;
        public static final int btn_themepressed=0x7f020009;
        public static final int btntoggle_atfunction=0x7f02000a;
        public static final int btntoggle_bg=0x7f02000b;
        public static final int btntoggle_custom=0x7f02000c;
        public static final int btntoggle_default=0x7f02000d;
        public static final int btntoggle_dining=0x7f02000e;
        public static final int btntoggle_driving=0x7f02000f;
        public static final int btntoggle_emergency=0x7f020010;
        public static final int btntoggle_exercise=0x7f020011;
        public static final int btntoggle_inparty=0x7f020012;
        public static final int btntoggle_lowbattery=0x7f020013;
        public static final int btntoggle_meeting=0x7f020014;
        public static final int btntoggle_movie=0x7f020015;
        public static final int btntoggle_onleave=0x7f020016;
        public static final int btntoggle_schedule=0x7f020017;
        public static final int btntoggle_takingrest=0x7f020018;
        public static final int btntoggle_unwell=0x7f020019;
        public static final int custom=0x7f02001a;
        public static final int customsel=0x7f02001b;
        public static final int darkgrey=0x7f020056;
        public static final int darkpurple=0x7f020054;
        public static final int defaultcat=0x7f02001c;
        public static final int defaultcatsel=0x7f02001d;
        public static final int delete=0x7f02001e;
        public static final int dining=0x7f02001f;
        public static final int diningsel=0x7f020020;
        public static final int driving=0x7f020021;
        public static final int drivingsel=0x7f020022;
        public static final int edittext=0x7f020023;
        public static final int emergency=0x7f020024;
        public static final int emergencysel=0x7f020025;
        public static final int exercising=0x7f020026;
        public static final int exercisingsel=0x7f020027;
        public static final int framebackground=0x7f020028;
        public static final int gold=0x7f020055;
        public static final int gradient_spinner=0x7f020029;
        public static final int green=0x7f020057;
        public static final int ic_contacts=0x7f02002a;
        public static final int ic_delete=0x7f02002b;
        public static final int ic_launcher=0x7f02002c;
        public static final int ic_reset=0x7f02002d;
        public static final int inparty=0x7f02002e;
        public static final int inpartysel=0x7f02002f;
        public static final int knob=0x7f020030;
        public static final int lowbattery=0x7f020031;
        public static final int lowbatterysel=0x7f020032;
        public static final int meeting=0x7f020033;
        public static final int meetingsel=0x7f020034;
        public static final int movie=0x7f020035;
        public static final int moviesel=0x7f020036;
        public static final int onleave=0x7f020037;
        public static final int onleavesel=0x7f020038;
        public static final int pattern=0x7f020039;
        public static final int patterneight=0x7f02003a;
        public static final int patternseven=0x7f02003b;
        public static final int patternsix=0x7f02003c;
        public static final int popupmenu=0x7f02003d;
        public static final int purple=0x7f020053;
        public static final int red=0x7f020058;
        public static final int rightarrow=0x7f02003e;
        public static final int rounded_border_container=0x7f02003f;
        public static final int save_disk=0x7f020040;
        public static final int schedule=0x7f020041;
        public static final int schedule_clock=0x7f020042;
        public static final int schedulesel=0x7f020043;
        public static final int sm_bg=0x7f020044;
        public static final int smartmanagersplash=0x7f020045;
        public static final int smpattern=0x7f020046;
        public static final int spinner_arrow=0x7f020047;
        public static final int spinner_background_holo_light=0x7f020048;
        public static final int spinner_default_holo_light=0x7f020049;
        public static final int spinner_disabled_holo_light=0x7f02004a;
        public static final int spinner_focused_holo_light=0x7f02004b;
        public static final int spinner_pressed_holo_light=0x7f02004c;
        public static final int takingrest=0x7f02004d;
        public static final int takingrestsel=0x7f02004e;
        public static final int unwell=0x7f02004f;
        public static final int unwellsel=0x7f020050;
        public static final int wheel=0x7f020051;
        public static final int white=0x7f020052;
    }
    public static final class id {
        public static final int Categories=0x7f0a0087;
        public static final int Headerlayout=0x7f0a0002;
        public static final int Home=0x7f0a0086;
        public static final int Template=0x7f0a0088;
        public static final int action_settings=0x7f0a0085;
        public static final int arrow_down=0x7f0a007c;
        public static final int arrow_up=0x7f0a007b;
        public static final int btnAddScheduleTask=0x7f0a004f;
        public static final int btnAddToGroup=0x7f0a0021;
        public static final int btnAtFunctionMode=0x7f0a0067;
        public static final int btnCategoryDetailSave=0x7f0a0010;
        public static final int btnCategoryScheduleTask=0x7f0a000f;
        public static final int btnCustomMode=0x7f0a0061;
        public static final int btnDefaultMode=0x7f0a005b;
        public static final int btnDiningMode=0x7f0a005c;
        public static final int btnDrivingMode=0x7f0a005d;
        public static final int btnEmergencyMode=0x7f0a0069;
        public static final int btnExercisingMode=0x7f0a005e;
        public static final int btnFeaturesInPro=0x7f0a0055;
        public static final int btnHeaderMenu=0x7f0a0071;
        public static final int btnInPartyMode=0x7f0a0068;
        public static final int btnLowBatteryMode=0x7f0a0065;
        public static final int btnMeetingMode=0x7f0a0060;
        public static final int btnMovieMode=0x7f0a005f;
        public static final int btnOnLeaveMode=0x7f0a0064;
        public static final int btnResetGroup=0x7f0a002d;
        public static final int btnSaveCustomization=0x7f0a0027;
        public static final int btnSaveGroupDetail=0x7f0a002e;
        public static final int btnScheduleMode=0x7f0a0062;
        public static final int btnSelectContacts=0x7f0a002a;
        public static final int btnTakingRestMode=0x7f0a0066;
        public static final int btnUnwellMode=0x7f0a0063;
        public static final int btnUpgradeToPro=0x7f0a0056;
        public static final int buttonclose=0x7f0a0078;
        public static final int center=0x7f0a0016;
        public static final int chkAllCatDetail=0x7f0a000b;
        public static final int chkContactCatDetail=0x7f0a000d;
        public static final int chkGroupCatDetail=0x7f0a000c;
        public static final int chkIsChecked=0x7f0a0074;
        public static final int chkSMSAutoResponse=0x7f0a0051;
        public static final int chkSaveSentMsg=0x7f0a0053;
        public static final int chkUnknownCatDetail=0x7f0a000e;
        public static final int circularview=0x7f0a0015;
        public static final int dpFromDate=0x7f0a004b;
        public static final int dpToDate=0x7f0a004d;
        public static final int etCustomizeText=0x7f0a0024;
        public static final int etGroupName=0x7f0a0029;
        public static final int etSearchContactName=0x7f0a001f;
        public static final int etSelectedCategory=0x7f0a0007;
        public static final int etTextToSend=0x7f0a0008;
        public static final int imgCategoryArrow=0x7f0a006d;
        public static final int imgCategoryIcon=0x7f0a006b;
        public static final int imgDelContact=0x7f0a0084;
        public static final int imgDelete=0x7f0a0081;
        public static final int imgbtncrclcustom=0x7f0a001d;
        public static final int imgbtncrcldefault=0x7f0a0017;
        public static final int imgbtncrcldining=0x7f0a0018;
        public static final int imgbtncrcldriving=0x7f0a0019;
        public static final int imgbtncrclexercising=0x7f0a001a;
        public static final int imgbtncrclmeeting=0x7f0a001c;
        public static final int imgbtncrclmovie=0x7f0a001b;
        public static final int imgbtncrclschedule=0x7f0a001e;
        public static final int imgsmartmanagerlogo=0x7f0a0057;
        public static final int imgv1=0x7f0a0048;
        public static final int iv_icon=0x7f0a0000;
        public static final int linearLayout1=0x7f0a0076;
        public static final int llAddScheduleTask=0x7f0a0050;
        public static final int llCategoryBackground=0x7f0a006a;
        public static final int llCategoryDetailSave=0x7f0a0012;
        public static final int llCategoryDetails=0x7f0a0005;
        public static final int llCategoryScheduleTask=0x7f0a0011;
        public static final int llResetGroup=0x7f0a002f;
        public static final int llSaveCustomization=0x7f0a0028;
        public static final int llSaveGroupDetail=0x7f0a0030;
        public static final int llSelectContacts=0x7f0a002b;
        public static final int llcrcllayout=0x7f0a0013;
        public static final int lstAllContacts=0x7f0a0020;
        public static final int lstCategories=0x7f0a0003;
        public static final int lstGroupContacts=0x7f0a002c;
        public static final int lstGroups=0x7f0a0031;
        public static final int lstSchedules=0x7f0a0049;
        public static final int scroller=0x7f0a0079;
        public static final int spnrCategories=0x7f0a0023;
        public static final int spnrGroups=0x7f0a0022;
        public static final int spnrScheduleType=0x7f0a004a;
        public static final int startApp3DBanner=0x7f0a0004;
        public static final int textView1=0x7f0a0075;
        public static final int textView2=0x7f0a0077;
        public static final int toggle_default=0x01010001;
        public static final int toggleselbackground=0x01010000;
        public static final int tpFromTime=0x7f0a004c;
        public static final int tpToTime=0x7f0a004e;
        public static final int tracks=0x7f0a007a;
        public static final int tvCategory=0x7f0a007d;
        public static final int tvCategoryTitle=0x7f0a006c;
        public static final int tvContactName=0x7f0a0072;
        public static final int tvContactNumber=0x7f0a0073;
        public static final int tvCountryExtension=0x7f0a0009;
        public static final int tvCustomizeTextLength=0x7f0a0025;
        public static final int tvFromDateRow=0x7f0a007f;
        public static final int tvGroupName=0x7f0a006e;
        public static final int tvGroupTitle=0x7f0a006f;
        public static final int tvHeaderText=0x7f0a0070;
        public static final int tvSMSAutoResponseDesc=0x7f0a0052;
        public static final int tvSaveSentMsgDesc=0x7f0a0054;
        public static final int tvScheduleType=0x7f0a0082;
        public static final int tvSelContactName=0x7f0a0083;
        public static final int tvSelectedCategory=0x7f0a0006;
        public static final int tvSelectedMode=0x7f0a0014;
        public static final int tvTextToSendLength=0x7f0a000a;
        public static final int tvToDateRow=0x7f0a0080;
        public static final int tvType=0x7f0a007e;
        public static final int tv_title=0x7f0a0001;
        public static final int tvans1=0x7f0a0033;
        public static final int tvans10=0x7f0a0045;
        public static final int tvans11=0x7f0a0047;
        public static final int tvans2=0x7f0a0035;
        public static final int tvans3=0x7f0a0037;
        public static final int tvans4=0x7f0a0039;
        public static final int tvans5=0x7f0a003b;
        public static final int tvans6=0x7f0a003d;
        public static final int tvans7=0x7f0a003f;
        public static final int tvans8=0x7f0a0041;
        public static final int tvans9=0x7f0a0043;
        public static final int tvcustomizationdesctext=0x7f0a0026;
        public static final int tvfaq1=0x7f0a0032;
        public static final int tvfaq10=0x7f0a0044;
        public static final int tvfaq11=0x7f0a0046;
        public static final int tvfaq2=0x7f0a0034;
        public static final int tvfaq3=0x7f0a0036;
        public static final int tvfaq4=0x7f0a0038;
        public static final int tvfaq5=0x7f0a003a;
        public static final int tvfaq6=0x7f0a003c;
        public static final int tvfaq7=0x7f0a003e;
        public static final int tvfaq8=0x7f0a0040;
        public static final int tvfaq9=0x7f0a0042;
        public static final int tvmanagertext=0x7f0a0059;
        public static final int tvsmarttext=0x7f0a0058;
        public static final int tvtaglinetext=0x7f0a005a;
    }
    public static final class layout {
        public static final int action_item_horizontal=0x7f030000;
        public static final int action_item_vertical=0x7f030001;
        public static final int activity_categories=0x7f030002;
        public static final int activity_category_detail=0x7f030003;
        public static final int activity_circular_home=0x7f030004;
        public static final int activity_contacts_picker=0x7f030005;
        public static final int activity_customization=0x7f030006;
        public static final int activity_group_detail=0x7f030007;
        public static final int activity_groups=0x7f030008;
        public static final int activity_help=0x7f030009;
        public static final int activity_home=0x7f03000a;
        public static final int activity_schedule_list=0x7f03000b;
        public static final int activity_schedule_task=0x7f03000c;
        public static final int activity_settings=0x7f03000d;
        public static final int activity_splash_screen=0x7f03000e;
        public static final int activity_tile_home=0x7f03000f;
        public static final int category_row=0x7f030010;
        public static final int categoryspinnerrow=0x7f030011;
        public static final int group_row=0x7f030012;
        public static final int groupspinnerrow=0x7f030013;
        public static final int header=0x7f030014;
        public static final int homemetro=0x7f030015;
        public static final int horiz_separator=0x7f030016;
        public static final int pickcontactrow=0x7f030017;
        public static final int popup=0x7f030018;
        public static final int popup_horizontal=0x7f030019;
        public static final int popup_vertical=0x7f03001a;
        public static final int schedules_row=0x7f03001b;
        public static final int scheduletyperow=0x7f03001c;
        public static final int selcontactrow=0x7f03001d;
    }
    public static final class menu {
        public static final int categories=0x7f090000;
        public static final int category_detail=0x7f090001;
        public static final int circular_home=0x7f090002;
        public static final int contacts_picker=0x7f090003;
        public static final int customization=0x7f090004;
        public static final int group_detail=0x7f090005;
        public static final int groups=0x7f090006;
        public static final int help=0x7f090007;
        public static final int home=0x7f090008;
        public static final int popup_menu=0x7f090009;
        public static final int schedule_list=0x7f09000a;
        public static final int schedule_task=0x7f09000b;
        public static final int settings=0x7f09000c;
        public static final int splash_screen=0x7f09000d;
        public static final int tile_home=0x7f09000e;
    }
    public static final class string {
        public static final int action_settings=0x7f060001;
        public static final int app_name=0x7f060000;
        public static final int hello_world=0x7f060002;
        public static final int title_activity_categories=0x7f060004;
        public static final int title_activity_category_detail=0x7f060005;
        public static final int title_activity_circular_home=0x7f060006;
        public static final int title_activity_contacts_picker=0x7f06000b;
        public static final int title_activity_customization=0x7f06000c;
        public static final int title_activity_group_detail=0x7f060009;
        public static final int title_activity_groups=0x7f060008;
        public static final int title_activity_help=0x7f06000d;
        public static final int title_activity_home=0x7f060003;
        public static final int title_activity_schedule_list=0x7f06000f;
        public static final int title_activity_schedule_task=0x7f06000e;
        public static final int title_activity_settings=0x7f06000a;
        public static final int title_activity_tile_home=0x7f060007;
    }
    public static final class style {
        public static final int Animations=0x7f080003;
        public static final int Animations_PopDownMenu=0x7f080004;
        public static final int Animations_PopDownMenu_Center=0x7f080005;
        public static final int Animations_PopDownMenu_Left=0x7f080006;
        public static final int Animations_PopDownMenu_Reflect=0x7f080008;
        public static final int Animations_PopDownMenu_Right=0x7f080007;
        public static final int Animations_PopUpMenu=0x7f080009;
        public static final int Animations_PopUpMenu_Center=0x7f08000a;
        public static final int Animations_PopUpMenu_Left=0x7f08000b;
        public static final int Animations_PopUpMenu_Reflect=0x7f08000d;
        public static final int Animations_PopUpMenu_Right=0x7f08000c;
        public static final int AppBaseTheme=0x7f080000;
        /**  Application theme. 
         */
        public static final int AppTheme=0x7f080001;
        public static final int DashboardButton=0x7f08000e;
        public static final int EditText=0x7f080002;
    }
    /**  Attributes that can be used with a CircularView.
         @see #CircularView_startDeg
       */
    public static final class styleable {
        /**  Used by CircularView 
         <p>This corresponds to the global attribute
         resource symbol {@link com.teltafen.smartmanager.R.attr#startDeg}.
         
         @attr name com.teltafen.smartmanager:startDeg
       */
        public static final int CircularView_startDeg = 0;

        public static final int[] CircularView = {
            0x7f010000
        };
    };
}
