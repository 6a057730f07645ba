package cn.weldalia.inputview;

public final class R {
    private R() {}

    public static final class array {
        public static final int emoji_types = 2130903044;
        public static final int emoji_types_en = 2130903045;
        public static final int record_volume_array = 2130903050;

        private array() {}
    }

    public static final class attr {
        public static final int audioIconResId = 2130968641;
        public static final int emojiBackIconResId = 2130969100;
        public static final int emojiColumnNumber = 2130969101;
        public static final int emojiDeleteIconResId = 2130969103;
        public static final int emojiIconResId = 2130969104;
        public static final int emojiTypeListBgColor = 2130969105;
        public static final int emojiTypeSelectBgColor = 2130969106;
        public static final int funCationColumnNumber = 2130969217;
        public static final int funCationIconResId = 2130969218;
        public static final int inputViewBgColor = 2130969276;
        public static final int isShowEmojView = 2130969283;
        public static final int keyboardIconResId = 2130969319;
        public static final int panelBackgroundColor = 2130969625;
        public static final int sendBtnBackgroundResId = 2130969742;
        public static final int voiceMaxTime = 2130970145;
        public static final int voiceMinTime = 2130970146;

        private attr() {}
    }
    public static final class color {
        public static final int black = 2131099681;
        public static final int emoji_type_SelectBgColor = 2131099837;
        public static final int emoji_type_list_bg = 2131099838;
        public static final int grey = 2131099851;
        public static final int input_bg = 2131099857;
        public static final int panel_function_bg = 2131100502;
        public static final int send_btn_bg = 2131100518;
        public static final int transparent = 2131100529;
        public static final int white = 2131100530;

        private color() {}
    }

    public static final class drawable {
        public static final int audio_animation_left_list = 2131230845;
        public static final int audio_animation_list_left_1 = 2131230846;
        public static final int audio_animation_list_left_2 = 2131230847;
        public static final int audio_animation_list_left_3 = 2131230848;
        public static final int btn_normal = 2131230877;
        public static final int dypc_ic_voice_press = 2131230984;
        public static final int dyps_shape_txt_bg = 2131230985;
        public static final int ic_voice_mic = 2131231272;
        public static final int ic_voice_record_bg = 2131231273;
        public static final int ic_voice_tip = 2131231274;
        public static final int record_voice_bg = 2131231459;
        public static final int shap_white_bg_radius8 = 2131231466;
        public static final int shape_white_bg = 2131231477;
        public static final int simple_ic_voice_pop = 2131231478;

        private drawable() {}
    }
    public static final class id {
        public static final int bt_chat_send = 2131362036;
        public static final int btn_wx_voice = 2131362043;
        public static final int et_chat_input = 2131362282;
        public static final int gv_symbols_emoji = 2131362429;
        public static final int ib_symbols_emoji_type_back = 2131362449;
        public static final int inputLayout = 2131362474;
        public static final int itemLayout = 2131362483;
        public static final int iv_add_image = 2131362491;
        public static final int iv_bg = 2131362495;
        public static final int iv_emoji = 2131362497;
        public static final int iv_item = 2131362501;
        public static final int iv_symbols_emoji_type_delete = 2131362504;
        public static final int iv_voice = 2131362506;
        public static final int iv_volume = 2131362507;
        public static final int ll_symbols_emoji_type_item = 2131362576;
        public static final int long_press_tv = 2131362594;
        public static final int rc_audio_state_text = 2131362879;
        public static final int root_view = 2131362926;
        public static final int rv_symbols_emoji_type = 2131362933;
        public static final int tv_name = 2131363221;
        public static final int tv_volume_duration = 2131363233;
        public static final int tv_volume_tip = 2131363234;

        private id() {}
    }


    public static final class layout {
        public static final int dialog_record = 2131558545;
        public static final int emoji_type_view = 2131558548;
        public static final int input_view = 2131558584;
        public static final int item_emoji = 2131558603;
        public static final int item_funcation = 2131558607;
        public static final int item_type_textview = 2131558647;
        public static final int layout_record_voice = 2131558649;
        public static final int symbols_emoji_recycleview = 2131558748;

        private layout() {}
    }
    public static final class mipmap {
        public static final int btn_skb_file = 2131689512;
        public static final int btn_skb_picture = 2131689513;
        public static final int btn_skb_record = 2131689514;
        public static final int delete_icon = 2131689559;
        public static final int ic_add_image = 2131689607;
        public static final int ic_emjio = 2131689608;
        public static final int ic_read_voice = 2131689611;
        public static final int icon_keyboard = 2131689613;
        public static final int icon_up_canel = 2131689614;
        public static final int icon_volume_0 = 2131689615;
        public static final int icon_volume_1 = 2131689616;
        public static final int icon_volume_3 = 2131689617;
        public static final int icon_volume_5 = 2131689618;
        public static final int icon_volume_7 = 2131689619;
        public static final int icon_volume_9 = 2131689620;
        public static final int revert = 2131689730;

        private mipmap() {}
    }

    public static final class string {
        public static final int RECORD_AUDIO_Permission = 2131820545;
        public static final int RECORD_AUDIO_ERROR = 2131820544;
        public static final int RECORD_AUDIO_TIME_SHORT = 2131820546;
        public static final int chat_send_message = 2131820656;
        public static final int on_the_cancel = 2131820896;
        public static final int press_record = 2131820906;
        public static final int record_status_recording_up = 2131820910;
        public static final int stop_press_record = 2131820956;

        private string() {}
    }

    public static final class style {
        public static final int dialogCustom = 2131887269;
        public static final int like_toast_dialog_style = 2131887272;

        private style() {}
    }
    public static final class styleable {
        public static final int[] InputView = new int[]{2130968641, 2130969100, 2130969101, 2130969103, 2130969104,
                2130969105, 2130969106, 2130969217, 2130969218, 2130969276, 2130969283, 2130969319, 2130969625,
                2130969742, 2130970145, 2130970146};
        public static final int InputView_audioIconResId = 0;
        public static final int InputView_emojiBackIconResId = 1;
        public static final int InputView_emojiColumnNumber = 2;
        public static final int InputView_emojiDeleteIconResId = 3;
        public static final int InputView_emojiIconResId = 4;
        public static final int InputView_emojiTypeListBgColor = 5;
        public static final int InputView_emojiTypeSelectBgColor = 6;
        public static final int InputView_funCationColumnNumber = 7;
        public static final int InputView_funCationIconResId = 8;
        public static final int InputView_inputViewBgColor = 9;
        public static final int InputView_isShowEmojView = 10;
        public static final int InputView_keyboardIconResId = 11;
        public static final int InputView_panelBackgroundColor = 12;
        public static final int InputView_sendBtnBackgroundResId = 13;
        public static final int InputView_voiceMaxTime = 14;
        public static final int InputView_voiceMinTime = 15;

        private styleable() {}
    }
}
