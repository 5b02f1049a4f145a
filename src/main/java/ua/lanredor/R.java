package ua.lanredor;

public final class R {
  private R() {}

  public static final class anim {
    public static int enter_from_left = 2130837532;

    public static int enter_from_right = 2130837533;

    public static int exit_to_left = 2130837534;

    public static int exit_to_right = 2130837535;

    private anim() {}
  }

  public static final class array {
    public static int notification_channel_title = 2130903040;

    public static int notifications_array = 2130903041;

    public static int notifications_notice = 2130903042;

    public static int settings = 2130903043;

    private array() {}
  }

  public static final class attr {
    public static int LoadingDots_auto_play = 2130771968;

    public static int LoadingDots_dots_color = 2130771969;

    public static int LoadingDots_dots_count = 2130771970;

    public static int LoadingDots_dots_size = 2130771971;

    public static int LoadingDots_dots_space = 2130771972;

    public static int LoadingDots_jump_duration = 2130771973;

    public static int LoadingDots_jump_height = 2130771974;

    public static int LoadingDots_loop_duration = 2130771975;

    public static int LoadingDots_loop_start_delay = 2130771976;

    public static int Viewport_corner_radius = 2130771979;

    public static int Viewport_height = 2130771980;

    public static int Viewport_width = 2130771981;

    public static int capsuleButtonText = 2130772150;

    public static int firstTabText = 2130772498;

    public static int loadingCapsuleButtonText = 2130772762;

    public static int rectangleButtonText = 2130772982;

    public static int secondTabText = 2130773007;

    public static int thirdTabText = 2130773236;

    private attr() {}
  }

  public static final class color {
    public static int bottom_items_color = 2131099681;

    public static int buttonColor = 2131099692;

    public static int colorAccent = 2131099701;

    public static int colorAddPhotoIcon = 2131099702;

    public static int colorBlack = 2131099703;

    public static int colorBottomMenuSelected = 2131099704;

    public static int colorBottomMenuUnselected = 2131099705;

    public static int colorChangeEventSubtitlePrimary = 2131099706;

    public static int colorCheckBoxUnchecked = 2131099707;

    public static int colorChipPressed = 2131099708;

    public static int colorChipStrokePressed = 2131099709;

    public static int colorChoosePhotoBgPrimary = 2131099710;

    public static int colorCityHint = 2131099711;

    public static int colorConfirmationPrimary = 2131099712;

    public static int colorCounterTextPrimary = 2131099713;

    public static int colorDateBg = 2131099714;

    public static int colorDatePrimary = 2131099715;

    public static int colorDateText = 2131099716;

    public static int colorEditProfileHint = 2131099717;

    public static int colorEditProfileTitle = 2131099718;

    public static int colorError = 2131099719;

    public static int colorEventItemDivider = 2131099720;

    public static int colorExploreDivider = 2131099721;

    public static int colorFieldsBackground = 2131099722;

    public static int colorFollowedPressed = 2131099723;

    public static int colorFreeLabelPrimary = 2131099724;

    public static int colorFreePrimary = 2131099725;

    public static int colorHighlightShimmer = 2131099726;

    public static int colorHint = 2131099727;

    public static int colorImageBg = 2131099728;

    public static int colorInfoDividerBg = 2131099729;

    public static int colorInfoWindowBackground = 2131099730;

    public static int colorInteractionsHintPrimary = 2131099731;

    public static int colorJoinButtonPressed = 2131099732;

    public static int colorJoinedBtn = 2131099733;

    public static int colorJoinedBtnPressed = 2131099734;

    public static int colorLink = 2131099735;

    public static int colorLockPrimary = 2131099736;

    public static int colorLoginFieldsBg = 2131099737;

    public static int colorLoginFieldsStroke = 2131099738;

    public static int colorNavigationBarPrimary = 2131099739;

    public static int colorOnlinePrimary = 2131099740;

    public static int colorPaymentsBackground = 2131099741;

    public static int colorPaymentsEnabledBackground = 2131099742;

    public static int colorPinkPrimary = 2131099743;

    public static int colorPopupIndicatorPrimary = 2131099744;

    public static int colorPositionPickerBackground = 2131099745;

    public static int colorPrimary = 2131099746;

    public static int colorPrimaryDark = 2131099747;

    public static int colorProgressPrimary = 2131099748;

    public static int colorRegistrationHint = 2131099749;

    public static int colorScheduleDivider = 2131099750;

    public static int colorScheduleStepperBg = 2131099751;

    public static int colorSearchViewBackground = 2131099752;

    public static int colorSharePressedPrimary = 2131099753;

    public static int colorSharePrimary = 2131099754;

    public static int colorShareStrokePrimary = 2131099755;

    public static int colorSimilarEventsBackgroundPrimary = 2131099756;

    public static int colorTabDatesDivider = 2131099757;

    public static int colorTabUnselectedColor = 2131099758;

    public static int colorTicketBgPrimary = 2131099759;

    public static int colorTicketPrimary = 2131099760;

    public static int colorUsernameText = 2131099761;

    public static int colorWhite = 2131099762;

    public static int colorWhitePressed = 2131099763;

    public static int dateTimeRangePickerStateToday = 2131099788;

    public static int errorEditTextBgPrimary = 2131099831;

    public static int errorEditTextBorderPrimary = 2131099832;

    public static int eventStickerShareStoryBackgroundColor = 2131099835;

    public static int eventTextColor = 2131099836;

    public static int fbFocusedColor = 2131099837;

    public static int fbPressedColor = 2131099838;

    public static int launcherBackground = 2131099843;

    public static int switch_thumb_color = 2131100512;

    public static int switch_track_color = 2131100519;

    public static int textColor = 2131100520;

    public static int ucrop_color_widget_background = 2131100543;

    public static int ucrop_color_widget_rotate_mid_line = 2131100545;

    private color() {}
  }

  public static final class dimen {
    public static int LoadingDots_dots_size_default = 2131165184;

    public static int LoadingDots_dots_space_default = 2131165185;

    public static int LoadingDots_jump_height_default = 2131165186;

    public static int app_bar_normal_elevation = 2131165268;

    public static int app_bar_shadowless_elevation = 2131165269;

    public static int attending_left_dimen = 2131165271;

    public static int available_cities_item_top_margin = 2131165272;

    public static int base_capsule_btn_radius = 2131165273;

    public static int base_map_card_radius = 2131165274;

    public static int base_radius = 2131165275;

    public static int base_radius_big = 2131165276;

    public static int base_radius_medium = 2131165277;

    public static int base_radius_small = 2131165278;

    public static int bottom_navigation_text_size = 2131165279;

    public static int capsule_btn_base_shadow = 2131165282;

    public static int change_event_price_margin_top = 2131165286;

    public static int change_event_subtitle_margin_top = 2131165287;

    public static int cities_divider_start_margin = 2131165288;

    public static int create_event_categories_margin_top = 2131165313;

    public static int create_event_counter_margin_top = 2131165314;

    public static int create_event_edit_text_margin_top = 2131165315;

    public static int create_event_price_margin_top = 2131165316;

    public static int create_event_start_title_margin_top = 2131165317;

    public static int custom_tab_inner_content_height = 2131165318;

    public static int custom_tab_layout_height = 2131165319;

    public static int detailed_big_top_margin = 2131165369;

    public static int detailed_categories_top_margin = 2131165370;

    public static int detailed_description_text_size = 2131165371;

    public static int detailed_event_happening_now_text_size = 2131165372;

    public static int detailed_event_organizer_image_size = 2131165373;

    public static int detailed_event_title_line_height = 2131165374;

    public static int detailed_event_title_text_size = 2131165375;

    public static int detailed_interest_btn_line_height = 2131165376;

    public static int detailed_interest_btn_text_size = 2131165377;

    public static int detailed_interest_btn_top_bottom_padding = 2131165378;

    public static int detailed_location_btn_top_bottom_padding = 2131165379;

    public static int detailed_main_info_margin = 2131165380;

    public static int detailed_map_height = 2131165381;

    public static int detailed_organizer_events_preview_list_top_margin = 2131165382;

    public static int detailed_organizer_info_in_between_margin = 2131165383;

    public static int detailed_organizer_info_margin = 2131165384;

    public static int detailed_organizer_name_text_size = 2131165385;

    public static int detailed_organizer_top_margin = 2131165386;

    public static int detailed_share_btn_side_padding = 2131165387;

    public static int detailed_similar_events_bottom_margin = 2131165388;

    public static int detailed_similar_events_top_margin = 2131165389;

    public static int detailed_similar_events_top_padding = 2131165390;

    public static int detailed_small_top_margin = 2131165391;

    public static int detailed_ticket_top_bottom_padding = 2131165392;

    public static int detailed_title_line_height = 2131165393;

    public static int detailed_title_text_size = 2131165394;

    public static int detailed_tool_bar_height = 2131165395;

    public static int edit_text_height = 2131165398;

    public static int event_additional_title_size = 2131165399;

    public static int event_attendee_image_size = 2131165400;

    public static int event_attendee_image_size_with_padding = 2131165401;

    public static int event_attendee_margin_start = 2131165402;

    public static int event_attendees_margin_bottom = 2131165403;

    public static int event_attendees_margin_top = 2131165404;

    public static int event_circle_image_border_with = 2131165405;

    public static int event_city_search_current_city_text_size = 2131165406;

    public static int event_city_search_current_city_top_bottom_padding = 2131165407;

    public static int event_city_search_title_text_size = 2131165408;

    public static int event_filters_bottom_margin = 2131165409;

    public static int event_filters_chip_start_end_padding = 2131165410;

    public static int event_filters_chip_top_bottom_padding = 2131165411;

    public static int event_footer_margin_bottom = 2131165412;

    public static int event_footer_margin_top = 2131165413;

    public static int event_free_text_size = 2131165414;

    public static int event_free_top_bottom_padding = 2131165415;

    public static int event_item_bottom_margin = 2131165416;

    public static int event_organizer_size = 2131165417;

    public static int event_title_line_height = 2131165418;

    public static int event_title_margin_top = 2131165419;

    public static int event_title_text_size = 2131165420;

    public static int explore_action_buttons_bottom_margin = 2131165421;

    public static int explore_bar_bottom_additional_margin = 2131165422;

    public static int explore_card_view_radius = 2131165423;

    public static int explore_card_view_shadow = 2131165424;

    public static int explore_date_safe_area = 2131165425;

    public static int explore_join_button_height = 2131165426;

    public static int explore_join_drawable_padding = 2131165427;

    public static int explore_search_btn_size = 2131165428;

    public static int filters_bottom_padding = 2131165432;

    public static int filters_drawable_padding = 2131165433;

    public static int filters_item_padding = 2131165434;

    public static int filters_others_subtitle_margin_top = 2131165435;

    public static int filters_subtitle_margin_top = 2131165436;

    public static int following_circle_image_view_size = 2131165437;

    public static int following_info_divider_margin_start = 2131165438;

    public static int inst_sticker_width = 2131165446;

    public static int interactions_count_hint_top_margin = 2131165447;

    public static int interactions_count_text_size = 2131165448;

    public static int interactions_top_margin = 2131165449;

    public static int last_position_first_item_top_margin = 2131165453;

    public static int last_position_pick_on_map_item_top_margin = 2131165454;

    public static int location_picking_edit_text_drawable_padding = 2131165455;

    public static int login_edit_text_size = 2131165456;

    public static int login_forgot_password_margin_top = 2131165457;

    public static int login_in_between_safe_area = 2131165458;

    public static int login_register_top_margin = 2131165459;

    public static int login_top_bar_height = 2131165460;

    public static int main_action_btn_size = 2131165843;

    public static int main_action_btn_size_small = 2131165844;

    public static int map_btns_safe_area = 2131165845;

    public static int map_events_top_margin = 2131165846;

    public static int map_item_height = 2131165847;

    public static int menu_item_text_size = 2131165885;

    public static int organizer_event_preview_image_width = 2131166098;

    public static int organizer_first_item_top_margin = 2131166099;

    public static int organizer_join_button_padding = 2131166100;

    public static int popup_indicator_height = 2131166101;

    public static int popup_indicator_width = 2131166102;

    public static int preview_illustration_size = 2131166103;

    public static int preview_illustration_size_small = 2131166104;

    public static int preview_in_between_safe_area = 2131166105;

    public static int profile_action_button_width = 2131166106;

    public static int profile_button_height = 2131166107;

    public static int profile_edit_divider_top_margin = 2131166108;

    public static int profile_events_preview_item_height = 2131166109;

    public static int profile_events_preview_item_width = 2131166110;

    public static int profile_events_preview_list_top_margin = 2131166111;

    public static int profile_fellow_followers_image_size = 2131166112;

    public static int profile_followers_text_size = 2131166113;

    public static int profile_image_size = 2131166114;

    public static int profile_verification_icon_padding = 2131166115;

    public static int rating_min_height = 2131166116;

    public static int rating_min_width = 2131166117;

    public static int registration_hint_line_height = 2131166118;

    public static int registration_hint_text_size = 2131166119;

    public static int registration_hint_top_margin = 2131166120;

    public static int registration_title_line_height = 2131166121;

    public static int safe_area_space = 2131166122;

    public static int safe_recycler_top_and_bottom = 2131166123;

    public static int schedule_change_floating_action_btn_bottom_margin = 2131166124;

    public static int schedule_description_bottom_padding = 2131166125;

    public static int scrolling_keyboard_hiding_distance = 2131166126;

    public static int search_view_height = 2131166127;

    public static int settings_item_divider_margin_start = 2131166128;

    public static int share_btn_size = 2131166129;

    public static int share_stroke_width = 2131166130;

    public static int stroke_width = 2131166139;

    public static int subtitle_text_size = 2131166144;

    public static int swipe_left_icons_delete_top_bottom_padding = 2131166145;

    public static int swipe_left_icons_side_padding = 2131166146;

    public static int swipe_left_with = 2131166147;

    public static int tab_dates_divider_height = 2131166148;

    public static int tab_indicator_bottom_padding = 2131166149;

    public static int tab_indicator_height = 2131166150;

    public static int tab_layout_safe_area = 2131166151;

    public static int title_text_size = 2131166152;

    public static int toolbar_default_elevation = 2131166153;

    public static int user_image_size = 2131166184;

    public static int user_item_top_bottom_padding = 2131166185;

    public static int verification_edit_text_margin = 2131166186;

    public static int verification_edit_text_text_size = 2131166187;

    public static int verification_edit_text_width = 2131166188;

    public static int viewport_height_default = 2131166189;

    public static int viewport_width_default = 2131166190;

    private dimen() {}
  }

  public static final class drawable {
    public static int abc_ic_clear_normal = 2131230788;

    public static int abc_ic_search = 2131230797;

    public static int attention_message_bg = 2131230845;

    public static int bottom_bar_shadow = 2131230848;

    public static int calendar_illustration = 2131230857;

    public static int cancelled_bg = 2131230858;

    public static int category_background = 2131230859;

    public static int choose_photo_bg = 2131230860;

    public static int cities_empty_state_illustration = 2131230861;

    public static int close_btn_bg = 2131230862;

    public static int error_edit_texts_border = 2131230908;

    public static int facebook_btn_bg = 2131230909;

    public static int filter_chosen_background = 2131230910;

    public static int filter_filled_not_chosen_background = 2131230911;

    public static int filter_not_chosen_background = 2131230912;

    public static int filters_bg = 2131230913;

    public static int free_label_bg = 2131230914;

    public static int google_btn_bg = 2131230915;

    public static int green_progress_drawable = 2131230918;

    public static int hapenning_now_bg = 2131230919;

    public static int ic_add = 2131230920;

    public static int ic_add_event_grey = 2131230921;

    public static int ic_add_event_white = 2131230922;

    public static int ic_add_ticket = 2131230923;

    public static int ic_add_ticket_black = 2131230924;

    public static int ic_archive = 2131230925;

    public static int ic_archive_menu = 2131230926;

    public static int ic_arrow_down = 2131230928;

    public static int ic_arrow_down_black = 2131230929;

    public static int ic_arrow_down_purple = 2131230930;

    public static int ic_arrow_right = 2131230931;

    public static int ic_attendee = 2131230932;

    public static int ic_attention_icon = 2131230933;

    public static int ic_back_schedule = 2131230934;

    public static int ic_bar_chart = 2131230935;

    public static int ic_blink_logotype = 2131230936;

    public static int ic_calendar = 2131230937;

    public static int ic_calendar_empty = 2131230938;

    public static int ic_category_chosen = 2131230945;

    public static int ic_category_not_chosen = 2131230946;

    public static int ic_change_password = 2131230947;

    public static int ic_checked = 2131230948;

    public static int ic_city = 2131230949;

    public static int ic_close_purple = 2131230952;

    public static int ic_close_x = 2131230953;

    public static int ic_close_x_mid_size = 2131230954;

    public static int ic_closed_eye = 2131230955;

    public static int ic_community = 2131230956;

    public static int ic_confirmation_icon = 2131230957;

    public static int ic_contact_us = 2131230958;

    public static int ic_corgi_end_state = 2131230959;

    public static int ic_current_location = 2131230960;

    public static int ic_delete_button = 2131230961;

    public static int ic_delete_white = 2131230962;

    public static int ic_directions = 2131230963;

    public static int ic_duplicate = 2131230964;

    public static int ic_earn = 2131230965;

    public static int ic_earn_black = 2131230966;

    public static int ic_edit = 2131230967;

    public static int ic_edit_event = 2131230968;

    public static int ic_edit_event_grey = 2131230969;

    public static int ic_edit_small = 2131230970;

    public static int ic_email = 2131230971;

    public static int ic_emojis = 2131230972;

    public static int ic_error_icon = 2131230973;

    public static int ic_event_added = 2131230974;

    public static int ic_excel = 2131230975;

    public static int ic_explore_circle = 2131230976;

    public static int ic_explore_map = 2131230977;

    public static int ic_explore_selected = 2131230978;

    public static int ic_facebook_logo = 2131230979;

    public static int ic_facebook_logo_blue = 2131230980;

    public static int ic_facebook_registration = 2131230981;

    public static int ic_faq = 2131230982;

    public static int ic_filter = 2131230983;

    public static int ic_filter_purple = 2131230984;

    public static int ic_globe = 2131230985;

    public static int ic_globe_black = 2131230986;

    public static int ic_google_logo = 2131230987;

    public static int ic_info = 2131230988;

    public static int ic_instagram_logo = 2131230989;

    public static int ic_large_notification_icon = 2131230991;

    public static int ic_last_position = 2131230992;

    public static int ic_launcher_foreground = 2131230993;

    public static int ic_location = 2131230994;

    public static int ic_location_detailed = 2131230995;

    public static int ic_location_edit_text_pick = 2131230996;

    public static int ic_location_edit_text_pick_white = 2131230997;

    public static int ic_lock = 2131230998;

    public static int ic_logo_black = 2131230999;

    public static int ic_logo_purple = 2131231000;

    public static int ic_member = 2131231004;

    public static int ic_message = 2131231005;

    public static int ic_more = 2131231006;

    public static int ic_more_black = 2131231007;

    public static int ic_my_location_btn = 2131231012;

    public static int ic_new_label = 2131231013;

    public static int ic_notifications = 2131231014;

    public static int ic_ok_hand = 2131231015;

    public static int ic_online_icon = 2131231016;

    public static int ic_online_icon_black = 2131231017;

    public static int ic_online_icon_purple = 2131231018;

    public static int ic_opened_eye = 2131231019;

    public static int ic_our_instagram = 2131231020;

    public static int ic_person_bg = 2131231021;

    public static int ic_phone = 2131231022;

    public static int ic_pin = 2131231023;

    public static int ic_plus = 2131231024;

    public static int ic_plus_white = 2131231025;

    public static int ic_position_picker = 2131231026;

    public static int ic_privacy_policy = 2131231027;

    public static int ic_profile = 2131231028;

    public static int ic_profile_verification_badge = 2131231029;

    public static int ic_qr_code_scanner_big = 2131231030;

    public static int ic_qr_code_scanner_small = 2131231031;

    public static int ic_qr_scanner = 2131231032;

    public static int ic_rate_us = 2131231033;

    public static int ic_schedule = 2131231034;

    public static int ic_schedule_selected = 2131231035;

    public static int ic_search = 2131231036;

    public static int ic_secure = 2131231038;

    public static int ic_settings = 2131231039;

    public static int ic_share = 2131231040;

    public static int ic_share_app = 2131231041;

    public static int ic_share_black = 2131231042;

    public static int ic_share_file = 2131231043;

    public static int ic_share_link = 2131231044;

    public static int ic_statistics = 2131231045;

    public static int ic_telegram_registration = 2131231046;

    public static int ic_terms_of_use = 2131231047;

    public static int ic_ticket_blink = 2131231048;

    public static int ic_ticket_blink_big = 2131231049;

    public static int ic_ticket_detailed = 2131231050;

    public static int ic_tickets_icon = 2131231051;

    public static int ic_tickets_icon_black = 2131231052;

    public static int ic_tickets_icon_purple = 2131231053;

    public static int ic_time = 2131231054;

    public static int ic_upload = 2131231055;

    public static int ic_verification_badge = 2131231056;

    public static int ic_whatsapp_registration = 2131231057;

    public static int image_btn_bluberry_bg = 2131231059;

    public static int image_btn_empty_bg = 2131231060;

    public static int image_btn_gray_bg = 2131231061;

    public static int image_btn_green_bg = 2131231062;

    public static int image_btn_orange_bg = 2131231063;

    public static int image_btn_pink_bg = 2131231064;

    public static int image_btn_purple_bg = 2131231065;

    public static int image_btn_purple_white_bg = 2131231066;

    public static int image_btn_white_bg = 2131231067;

    public static int info_window_background = 2131231068;

    public static int info_window_triangle_background = 2131231069;

    public static int instagram_rounded_corners_bg = 2131231070;

    public static int interest_circle_btn_bg = 2131231071;

    public static int join_button_bg = 2131231072;

    public static int joined_button_bg = 2131231073;

    public static int loading_dots_dot = 2131231074;

    public static int location_btn_bg = 2131231075;

    public static int login_edit_text_bottom_bg = 2131231076;

    public static int login_edit_text_top_bg = 2131231077;

    public static int login_edit_texts_border = 2131231078;

    public static int onboarding_first_illustration = 2131231151;

    public static int onboarding_fourth_illustration = 2131231152;

    public static int onboarding_second_illustration = 2131231153;

    public static int onboarding_third_illustration = 2131231154;

    public static int passsword_level_filled_bg = 2131231155;

    public static int password_level_bg = 2131231156;

    public static int payments_type_disabled_bg = 2131231157;

    public static int payments_type_disabled_gray_bg = 2131231158;

    public static int payments_type_enabled_bg = 2131231159;

    public static int placeholder = 2131231160;

    public static int pop_up_indicator_bg = 2131231161;

    public static int position_picker_bg = 2131231162;

    public static int profile_completeness_bg = 2131231163;

    public static int purple_btn_background = 2131231164;

    public static int purple_progress_drawable = 2131231165;

    public static int purple_stroke_btn = 2131231166;

    public static int schedule_stepper = 2131231167;

    public static int schedule_stepper_chosen = 2131231168;

    public static int search_view_illustration = 2131231169;

    public static int share_button_bg = 2131231170;

    public static int share_button_small_bg = 2131231171;

    public static int tab_circle_selected = 2131231172;

    public static int tab_circle_unselected = 2131231173;

    public static int tab_layout_selector = 2131231174;

    public static int texfield_searchview_holo_light = 2131231176;

    public static int ticket_bg = 2131231177;

    public static int ticket_btn_bg = 2131231178;

    public static int ticket_illustration = 2131231179;

    public static int upload_image_circle_background = 2131231201;

    public static int white_btn_background = 2131231202;

    private drawable() {}
  }

  public static final class font {
    public static int montserrat_bold = 2131296256;

    public static int montserrat_bold_font = 2131296257;

    public static int montserrat_extrabold = 2131296258;

    public static int montserrat_extrabold_font = 2131296259;

    public static int montserrat_medium = 2131296260;

    public static int montserrat_medium_font = 2131296261;

    public static int montserrat_regular = 2131296262;

    public static int montserrat_regular_font = 2131296263;

    public static int montserrat_semibold = 2131296264;

    public static int montserrat_semibold_font = 2131296265;

    private font() {}
  }

  public static final class id {
    public static int action_addPriceBottomSheetDialogFragment_to_currenciesDialog = 2131361844;

    public static int action_addPriceBottomSheetDialogFragment_to_feeInfoDialog = 2131361845;

    public static int action_archivedFragment_to_detailedFragment = 2131361846;

    public static int action_attendeesFragment_to_profileFragment = 2131361847;

    public static int action_cancelEventCreationDialog_to_profileFragment = 2131361855;

    public static int action_categoryEventsSearchFragment_to_detailedFragment = 2131361856;

    public static int action_changeEventFragment_to_addPriceBottomSheetDialogFragment = 2131361857;

    public static int action_changeEventFragment_to_createEventRegistrationFormBottomSheetDialogFragment = 2131361858;

    public static int action_changeEventFragment_to_eventLocationPickerFragment = 2131361859;

    public static int action_changeEventFragment_to_howToFragment = 2131361860;

    public static int action_changeEventFragment_to_infoFragment = 2131361861;

    public static int action_changeEventFragment_to_lastPositionsFragment = 2131361862;

    public static int action_changeEventFragment_to_saveNotifyBottomSheetDialogFragment = 2131361863;

    public static int action_changeEventFragment_to_webFragment = 2131361864;

    public static int action_confirmationFragment_to_loginFragment = 2131361865;

    public static int action_continueEventCreationDialog_to_create_event_navigation = 2131361868;

    public static int action_createEventCategoriesFragment_to_cancelEventCreationDialog = 2131361869;

    public static int action_createEventCategoriesFragment_to_createEventImageFragment = 2131361870;

    public static int action_createEventDescriptionFragment_to_cancelEventCreationDialog = 2131361871;

    public static int action_createEventDescriptionFragment_to_createEventLocationFragment = 2131361872;

    public static int action_createEventEndFragment_to_cancelEventCreationDialog = 2131361873;

    public static int action_createEventEndFragment_to_detailedFragment = 2131361874;

    public static int action_createEventEndFragment_to_web_view_navigation = 2131361875;

    public static int action_createEventImageFragment_to_cancelEventCreationDialog = 2131361876;

    public static int action_createEventImageFragment_to_createEventPriceFragment = 2131361877;

    public static int action_createEventLocationFragment_to_cancelEventCreationDialog = 2131361878;

    public static int action_createEventLocationFragment_to_createEventVisibilityFragment = 2131361879;

    public static int action_createEventLocationFragment_to_eventLocationPickerFragment = 2131361880;

    public static int action_createEventLocationFragment_to_lastPositionsFragment = 2131361881;

    public static int action_createEventPriceFragment_to_addPriceBottomSheetDialogFragment = 2131361882;

    public static int action_createEventPriceFragment_to_cancelEventCreationDialog = 2131361883;

    public static int action_createEventPriceFragment_to_createEventEndFragment = 2131361884;

    public static int action_createEventPriceFragment_to_createEventRegistrationFormBottomSheetDialogFragment = 2131361885;

    public static int action_createEventPriceFragment_to_howToFragment = 2131361886;

    public static int action_createEventPriceFragment_to_infoFragment = 2131361887;

    public static int action_createEventPriceFragment_to_webFragment = 2131361888;

    public static int action_createEventTimeFragment_to_cancelEventCreationDialog = 2131361889;

    public static int action_createEventTimeFragment_to_createEventCategoriesFragment = 2131361890;

    public static int action_createEventTitleFragment_to_cancelEventCreationDialog = 2131361891;

    public static int action_createEventTitleFragment_to_createEventDescriptionFragment = 2131361892;

    public static int action_createEventTitleFragment_to_how_to_navigation = 2131361893;

    public static int action_createEventTitleFragment_to_notificationPermissionDialogFragment = 2131361894;

    public static int action_createEventVisibilityFragment_to_cancelEventCreationDialog = 2131361895;

    public static int action_createEventVisibilityFragment_to_createEventTimeFragment = 2131361896;

    public static int action_createdEventsFragment_to_detailedFragment = 2131361897;

    public static int action_createdEventsPagerFragment_to_detailedFragment = 2131361898;

    public static int action_detailedFragment_self = 2131361899;

    public static int action_detailedFragment_to_attendeesFragment = 2131361900;

    public static int action_detailedFragment_to_categoryEventsSearchFragment = 2131361901;

    public static int action_detailedFragment_to_changeEventFragment = 2131361902;

    public static int action_detailedFragment_to_complainDialog = 2131361903;

    public static int action_detailedFragment_to_createdEventsPagerFragment = 2131361904;

    public static int action_detailedFragment_to_detailedFragment = 2131361905;

    public static int action_detailedFragment_to_editEventBottomSheetDialogFragment = 2131361906;

    public static int action_detailedFragment_to_interactionsFragment = 2131361907;

    public static int action_detailedFragment_to_profileFragment = 2131361908;

    public static int action_detailedFragment_to_scheduleFragment = 2131361909;

    public static int action_detailedFragment_to_shareBottomSheetDialogFragment = 2131361910;

    public static int action_editEmailFragment_to_editEmailConfirmationFragment = 2131361912;

    public static int action_editEventBottomSheetDialogFragment_to_cancelEventDialog = 2131361913;

    public static int action_editEventBottomSheetDialogFragment_to_changeEventFragment = 2131361914;

    public static int action_editEventBottomSheetDialogFragment_to_interactionsFragment = 2131361915;

    public static int action_editEventBottomSheetDialogFragment_to_messageFragment = 2131361916;

    public static int action_editEventBottomSheetDialogFragment_to_reportPreviewFragment = 2131361917;

    public static int action_editEventBottomSheetDialogFragment_to_scannerFragment = 2131361918;

    public static int action_editEventBottomSheetDialogFragment_to_scheduleChangeFragment = 2131361919;

    public static int action_editProfileFragment_to_editEmailFragment = 2131361920;

    public static int action_editProfileFragment_to_eventCitySearchFragment = 2131361921;

    public static int action_editProfileFragment_to_numberVerificationFragment = 2131361922;

    public static int action_editProfileFragment_to_profileLockBottomSheetDialogFragment = 2131361923;

    public static int action_feedFragment_to_archivedFragment = 2131361924;

    public static int action_feedFragment_to_detailedFragment = 2131361925;

    public static int action_followingInfoFragment_to_profileFragment = 2131361926;

    public static int action_forgotConfirmationFragment_to_loginFragment = 2131361927;

    public static int action_forgotConfirmationFragment_to_settingsFragment = 2131361928;

    public static int action_forgotFragment_to_forgotConfirmationFragment = 2131361929;

    public static int action_interactionsFragment_to_info_details_navigation = 2131361931;

    public static int action_interactionsFragment_to_reviewListerFragment = 2131361932;

    public static int action_lastPositionsFragment_to_eventLocationPickerFragment = 2131361933;

    public static int action_loginFragment_to_forgotFragment = 2131361934;

    public static int action_loginFragment_to_manyErrorsConfirmationFragment = 2131361935;

    public static int action_loginFragment_to_notReceivedEmailDialog = 2131361936;

    public static int action_loginFragment_to_registrationFragment = 2131361937;

    public static int action_loginFragment_to_resendVerificationFragment = 2131361938;

    public static int action_mapFragment_to_detailedFragment = 2131361939;

    public static int action_mapFragment_to_filtersBottomSheetDialogFragment = 2131361940;

    public static int action_mapFragment_to_filtersCategoriesBottomSheetDialogFragment = 2131361941;

    public static int action_mapFragment_to_filtersTimingBottomSheetDialogFragment = 2131361942;

    public static int action_mapFragment_to_searchFragment = 2131361943;

    public static int action_messageFragment_to_webFragment = 2131361946;

    public static int action_notReceivedEmailDialog_to_resendVerificationFragment = 2131361950;

    public static int action_numberVerificationFragment_to_verifyNumberFragment = 2131361951;

    public static int action_passwordChangeFragment_to_forgotFragment = 2131361952;

    public static int action_plansPreviewPagerFragment_to_detailedFragment = 2131361953;

    public static int action_popularFragment_to_complainDialog = 2131361954;

    public static int action_popularFragment_to_detailedFragment = 2131361955;

    public static int action_popularFragment_to_eventCitySearchFragment = 2131361956;

    public static int action_popularFragment_to_filtersBottomSheetDialogFragment = 2131361957;

    public static int action_popularFragment_to_filtersCategoriesBottomSheetDialogFragment = 2131361958;

    public static int action_popularFragment_to_filtersTimingBottomSheetDialogFragment = 2131361959;

    public static int action_popularFragment_to_mapFragment = 2131361960;

    public static int action_popularFragment_to_notificationPermissionDialogFragment = 2131361961;

    public static int action_popularFragment_to_searchFragment = 2131361962;

    public static int action_popularFragment_to_shareBottomSheetDialogFragment = 2131361963;

    public static int action_profileFragment_to_complainDialog = 2131361964;

    public static int action_profileFragment_to_continueEventCreationDialog = 2131361965;

    public static int action_profileFragment_to_createEventStartFragment = 2131361966;

    public static int action_profileFragment_to_createdEventsPagerFragment = 2131361967;

    public static int action_profileFragment_to_detailedFragment = 2131361968;

    public static int action_profileFragment_to_editProfileFragment = 2131361969;

    public static int action_profileFragment_to_followingInfoFragment = 2131361970;

    public static int action_profileFragment_to_plansPreviewPagerFragment = 2131361971;

    public static int action_profileFragment_to_profileShareBottomSheetDialogFragment = 2131361972;

    public static int action_profileFragment_to_settingsFragment = 2131361973;

    public static int action_registrationFragment_to_confirmationFragment = 2131361974;

    public static int action_registrationFragment_to_webFragment = 2131361975;

    public static int action_resendVerificationFragment_to_confirmationFragment = 2131361976;

    public static int action_scannerFragment_to_cameraPermissionDialogFragment = 2131361977;

    public static int action_scannerFragment_to_ticketStateDialogFragment = 2131361978;

    public static int action_scheduleChangeFragment_to_addScheduleItemFragment = 2131361979;

    public static int action_scheduleChangeFragment_to_saveNotifyBottomSheetDialogFragment = 2131361980;

    public static int action_searchFragment_to_detailedFragment = 2131361981;

    public static int action_searchFragment_to_profileFragment = 2131361982;

    public static int action_settingsFragment_to_archivedFragment = 2131361983;

    public static int action_settingsFragment_to_contactUsBottomSheetDialogFragment = 2131361984;

    public static int action_settingsFragment_to_notificationsFragment = 2131361985;

    public static int action_settingsFragment_to_passwordChangeFragment = 2131361986;

    public static int action_settingsFragment_to_scanner_navigation = 2131361987;

    public static int action_settingsFragment_to_signOutDialog = 2131361988;

    public static int action_settingsFragment_to_webFragment = 2131361989;

    public static int action_to_popularFragment = 2131361991;

    public static int addPriceBottomSheetDialogFragment = 2131361995;

    public static int addScheduleItemFragment = 2131361996;

    public static int add_event_price_btn = 2131361997;

    public static int add_price_navigation = 2131361998;

    public static int add_ticket_button = 2131361999;

    public static int any_time_btn = 2131362012;

    public static int archive = 2131362014;

    public static int archivedFragment = 2131362015;

    public static int archived_recycler_view = 2131362016;

    public static int archived_swipe_refresh = 2131362017;

    public static int attachment_check_box = 2131362020;

    public static int attachment_notice = 2131362021;

    public static int attendee_pay_title = 2131362022;

    public static int attendee_pay_value = 2131362023;

    public static int attendeesFragment = 2131362024;

    public static int attendees_count = 2131362025;

    public static int attendees_recycler_view = 2131362026;

    public static int attendees_swipe_refresh = 2131362027;

    public static int auth_navigation = 2131362028;

    public static int available_cities_title = 2131362034;

    public static int blink_payments_image_btn = 2131362040;

    public static int blink_payments_info = 2131362041;

    public static int blink_payments_subtitle = 2131362042;

    public static int blink_payments_title = 2131362043;

    public static int blink_payments_wrapper = 2131362044;

    public static int block_user = 2131362045;

    public static int cameraPermissionDialogFragment = 2131362063;

    public static int cancel = 2131362064;

    public static int cancelEventCreationDialog = 2131362065;

    public static int cancelEventDialog = 2131362066;

    public static int cancel_event_btn = 2131362069;

    public static int cancel_event_image_btn = 2131362070;

    public static int capsule_btn = 2131362071;

    public static int capsule_btn_text = 2131362072;

    public static int categories_btn = 2131362074;

    public static int categories_divider = 2131362075;

    public static int categories_title = 2131362076;

    public static int categoryEventsSearchFragment = 2131362077;

    public static int category_check_box = 2131362078;

    public static int category_name = 2131362079;

    public static int category_title = 2131362080;

    public static int cause_count = 2131362081;

    public static int cause_title = 2131362082;

    public static int changeEventFragment = 2131362091;

    public static int change_confirm_password_edit_text = 2131362092;

    public static int change_confirm_password_title = 2131362093;

    public static int change_enter_btn = 2131362094;

    public static int change_event_navigation = 2131362095;

    public static int change_forgot = 2131362096;

    public static int change_new_password_title = 2131362097;

    public static int change_old_password_edit_text = 2131362098;

    public static int change_old_password_title = 2131362099;

    public static int change_progress_bar = 2131362100;

    public static int change_schedule_btn = 2131362101;

    public static int change_schedule_image_btn = 2131362102;

    public static int chooseFiltersBtn = 2131362105;

    public static int choose_date_btn = 2131362106;

    public static int city_search_progress_bar = 2131362109;

    public static int city_search_recycler_view = 2131362110;

    public static int city_search_title = 2131362111;

    public static int clear_filters_btn = 2131362112;

    public static int close_btn = 2131362117;

    public static int commission_divider = 2131362133;

    public static int commission_info = 2131362134;

    public static int commission_payer_switch = 2131362135;

    public static int commission_payer_title = 2131362136;

    public static int commission_title = 2131362137;

    public static int commission_value = 2131362138;

    public static int commission_wrapper = 2131362139;

    public static int complain_event = 2131362141;

    public static int complain_text = 2131362142;

    public static int complaintFragment = 2131362143;

    public static int complaint_cause_count = 2131362144;

    public static int complaint_cause_title = 2131362145;

    public static int complaint_edit_cause = 2131362146;

    public static int complaint_error_text = 2131362147;

    public static int complaint_navigation = 2131362148;

    public static int complaint_send_btn = 2131362149;

    public static int confirm_btn = 2131362151;

    public static int confirmationFragment = 2131362153;

    public static int confirmation_almost_done = 2131362154;

    public static int confirmation_bg = 2131362155;

    public static int confirmation_close_btn = 2131362156;

    public static int confirmation_content_wrapper = 2131362158;

    public static int confirmation_enter_btn = 2131362159;

    public static int confirmation_image_view = 2131362160;

    public static int confirmation_notice = 2131362161;

    public static int confirmation_open_email_btn = 2131362162;

    public static int confirmation_resend_btn = 2131362163;

    public static int confirmation_title = 2131362164;

    public static int contactUsBottomSheetDialogFragment = 2131362166;

    public static int content_nested_scroll_view = 2131362170;

    public static int content_wrapper = 2131362171;

    public static int continueEventCreationDialog = 2131362173;

    public static int createEventCategoriesFragment = 2131362181;

    public static int createEventDescriptionFragment = 2131362182;

    public static int createEventEndFragment = 2131362183;

    public static int createEventFreeFragment = 2131362184;

    public static int createEventImageFragment = 2131362185;

    public static int createEventLocationFragment = 2131362186;

    public static int createEventPaidFragment = 2131362187;

    public static int createEventPriceFragment = 2131362188;

    public static int createEventRegistrationFormBottomSheetDialogFragment = 2131362189;

    public static int createEventTimeFragment = 2131362190;

    public static int createEventTitleFragment = 2131362191;

    public static int createEventVisibilityFragment = 2131362192;

    public static int create_create_event_btn = 2131362193;

    public static int create_event_categories_recycler_view = 2131362194;

    public static int create_event_categories_show_more = 2131362195;

    public static int create_event_change_image_btn = 2131362196;

    public static int create_event_confirm_btn = 2131362197;

    public static int create_event_content_wrapper = 2131362198;

    public static int create_event_continue_btn = 2131362199;

    public static int create_event_edit_text = 2131362200;

    public static int create_event_edit_text_error = 2131362201;

    public static int create_event_end_time_edit_text = 2131362202;

    public static int create_event_end_time_edit_text_error = 2131362203;

    public static int create_event_image = 2131362204;

    public static int create_event_image_wrapper = 2131362205;

    public static int create_event_link_image_btn = 2131362206;

    public static int create_event_link_subtitle = 2131362207;

    public static int create_event_link_title = 2131362208;

    public static int create_event_link_wrapper = 2131362209;

    public static int create_event_location_online_radio_btn = 2131362210;

    public static int create_event_location_radio_btn = 2131362211;

    public static int create_event_location_radio_btns_group = 2131362212;

    public static int create_event_navigation = 2131362213;

    public static int create_event_notice = 2131362214;

    public static int create_event_notification_radio_btns_group = 2131362215;

    public static int create_event_notify_radio_btn = 2131362216;

    public static int create_event_preview_image = 2131362217;

    public static int create_event_price_radio_btns_group = 2131362218;

    public static int create_event_public_notice = 2131362219;

    public static int create_event_public_radio_btn = 2131362220;

    public static int create_event_registration_form_btn = 2131362221;

    public static int create_event_silent_radio_btn = 2131362222;

    public static int create_event_start_time_edit_text = 2131362223;

    public static int create_event_start_time_edit_text_error = 2131362224;

    public static int create_event_stats_image_btn = 2131362225;

    public static int create_event_stats_subtitle = 2131362226;

    public static int create_event_stats_title = 2131362227;

    public static int create_event_stats_wrapper = 2131362228;

    public static int create_event_tab_layout = 2131362229;

    public static int create_event_tab_layout_divider = 2131362230;

    public static int create_event_title = 2131362231;

    public static int create_event_unlisted_notice = 2131362232;

    public static int create_event_unlisted_radio_btn = 2131362233;

    public static int create_event_view_pager = 2131362234;

    public static int create_event_visibility_radio_btns_group = 2131362235;

    public static int create_faq_btn = 2131362236;

    public static int create_level_1 = 2131362237;

    public static int create_level_2 = 2131362238;

    public static int create_level_3 = 2131362239;

    public static int create_level_4 = 2131362240;

    public static int create_registration_form_navigation = 2131362241;

    public static int createdEventsFragment = 2131362242;

    public static int createdEventsPagerFragment = 2131362243;

    public static int created_events_recycler_view = 2131362244;

    public static int created_events_swipe_refresh = 2131362245;

    public static int created_events_tab_layout = 2131362246;

    public static int created_events_tab_layout_divider = 2131362247;

    public static int created_events_view_pager = 2131362248;

    public static int currenciesDialog = 2131362249;

    public static int currencies_navigation = 2131362250;

    public static int currencies_recycler_view = 2131362251;

    public static int currency_radio_btn = 2131362252;

    public static int date_bottom_divider = 2131362258;

    public static int date_text = 2131362260;

    public static int date_top_divider = 2131362261;

    public static int delete_text = 2131362266;

    public static int description = 2131362269;

    public static int description_count = 2131362270;

    public static int description_edit_text_error = 2131362271;

    public static int description_title = 2131362272;

    public static int detailedFragment = 2131362278;

    public static int detailed_add_to_calendar_btn = 2131362279;

    public static int detailed_attendees_icon = 2131362280;

    public static int detailed_attending_count = 2131362281;

    public static int detailed_categories_recycler_view = 2131362282;

    public static int detailed_change_event_btn = 2131362283;

    public static int detailed_date_icon = 2131362284;

    public static int detailed_date_time = 2131362285;

    public static int detailed_description = 2131362286;

    public static int detailed_description_title = 2131362287;

    public static int detailed_event_image = 2131362288;

    public static int detailed_event_image_bottom_divider = 2131362289;

    public static int detailed_event_title = 2131362290;

    public static int detailed_fifth_interest_image = 2131362291;

    public static int detailed_first_interest_image = 2131362292;

    public static int detailed_fourth_interest_image = 2131362293;

    public static int detailed_happening_now_label = 2131362294;

    public static int detailed_header_wrapper = 2131362295;

    public static int detailed_interest_btn = 2131362296;

    public static int detailed_interest_btn_wrapper = 2131362297;

    public static int detailed_interest_top_shadow = 2131362298;

    public static int detailed_interests_wrapper = 2131362299;

    public static int detailed_labels_wrapper = 2131362300;

    public static int detailed_location = 2131362301;

    public static int detailed_location_icon = 2131362302;

    public static int detailed_location_title = 2131362303;

    public static int detailed_map = 2131362304;

    public static int detailed_navigation = 2131362305;

    public static int detailed_nested_scroll_view = 2131362306;

    public static int detailed_organizer_btn = 2131362307;

    public static int detailed_organizer_divider = 2131362308;

    public static int detailed_organizer_events_preview_recycler_view = 2131362309;

    public static int detailed_organizer_events_preview_title = 2131362310;

    public static int detailed_organizer_image = 2131362311;

    public static int detailed_organizer_name = 2131362312;

    public static int detailed_organizer_name_holder = 2131362313;

    public static int detailed_organizer_title = 2131362314;

    public static int detailed_route_btn = 2131362315;

    public static int detailed_schedule_fragment = 2131362316;

    public static int detailed_schedule_title = 2131362317;

    public static int detailed_second_interest_image = 2131362318;

    public static int detailed_share_btn = 2131362319;

    public static int detailed_similar_recycler_view = 2131362320;

    public static int detailed_similar_title = 2131362321;

    public static int detailed_similar_wrapper = 2131362322;

    public static int detailed_swipe_refresh = 2131362323;

    public static int detailed_third_interest_image = 2131362324;

    public static int detailed_ticket_btn = 2131362325;

    public static int detailed_ticket_icon = 2131362326;

    public static int detailed_ticket_info = 2131362327;

    public static int detailed_unlisted_label = 2131362328;

    public static int detailed_veil = 2131362329;

    public static int details_title = 2131362330;

    public static int divider = 2131362340;

    public static int duplicate_event_btn = 2131362350;

    public static int duplicate_event_image_btn = 2131362351;

    public static int duplicate_text = 2131362352;

    public static int editEmailConfirmationFragment = 2131362358;

    public static int editEmailFragment = 2131362359;

    public static int editEventBottomSheetDialogFragment = 2131362360;

    public static int editProfileFragment = 2131362361;

    public static int edit_cause = 2131362362;

    public static int edit_content_wrapper = 2131362363;

    public static int edit_currency = 2131362364;

    public static int edit_description = 2131362365;

    public static int edit_description_count = 2131362366;

    public static int edit_end_time = 2131362367;

    public static int edit_event_btn = 2131362368;

    public static int edit_event_image_btn = 2131362369;

    public static int edit_price = 2131362370;

    public static int edit_profile_bio = 2131362371;

    public static int edit_profile_bio_count = 2131362372;

    public static int edit_profile_bio_hint = 2131362373;

    public static int edit_profile_bio_title = 2131362374;

    public static int edit_profile_email = 2131362375;

    public static int edit_profile_email_title = 2131362376;

    public static int edit_profile_enter_btn = 2131362377;

    public static int edit_profile_error = 2131362378;

    public static int edit_profile_full_name = 2131362379;

    public static int edit_profile_full_name_hint = 2131362380;

    public static int edit_profile_full_name_title = 2131362381;

    public static int edit_profile_image = 2131362382;

    public static int edit_profile_image_btn = 2131362383;

    public static int edit_profile_image_divider = 2131362384;

    public static int edit_profile_image_wrapper = 2131362385;

    public static int edit_profile_location = 2131362386;

    public static int edit_profile_location_hint = 2131362387;

    public static int edit_profile_location_title = 2131362388;

    public static int edit_profile_lock_arrow_down_image = 2131362389;

    public static int edit_profile_lock_image_btn = 2131362390;

    public static int edit_profile_lock_subtitle = 2131362391;

    public static int edit_profile_lock_title = 2131362392;

    public static int edit_profile_lock_wrapper = 2131362393;

    public static int edit_profile_mobile = 2131362394;

    public static int edit_profile_mobile_title = 2131362395;

    public static int edit_profile_nested_scroll = 2131362396;

    public static int edit_profile_private_info_title = 2131362397;

    public static int edit_profile_progress_bar = 2131362398;

    public static int edit_profile_public_info_divider = 2131362399;

    public static int edit_profile_public_info_title = 2131362400;

    public static int edit_profile_username = 2131362401;

    public static int edit_profile_username_hint = 2131362402;

    public static int edit_profile_username_title = 2131362403;

    public static int edit_profile_web_link = 2131362404;

    public static int edit_profile_web_link_hint = 2131362405;

    public static int edit_profile_web_link_title = 2131362406;

    public static int edit_seat_limit_amount = 2131362408;

    public static int edit_seat_per_attendee_limit_amount = 2131362409;

    public static int edit_start_time = 2131362410;

    public static int edit_text = 2131362411;

    public static int edit_title = 2131362413;

    public static int edit_web_error = 2131362414;

    public static int edit_web_link = 2131362415;

    public static int email_image_btn = 2131362417;

    public static int email_not_received_btns_wrapper = 2131362418;

    public static int email_not_received_cancel_btn = 2131362419;

    public static int email_not_received_notice = 2131362420;

    public static int email_not_received_send_btn = 2131362421;

    public static int email_not_received_title = 2131362422;

    public static int email_text = 2131362423;

    public static int email_text_error = 2131362424;

    public static int emojis_background = 2131362426;

    public static int empty_btn = 2131362427;

    public static int empty_image = 2131362428;

    public static int empty_notice = 2131362429;

    public static int empty_state = 2131362430;

    public static int empty_title = 2131362431;

    public static int end_time_error = 2131362435;

    public static int end_time_title = 2131362436;

    public static int error_message = 2131362439;

    public static int error_text = 2131362440;

    public static int eventCitySearchFragment = 2131362441;

    public static int eventLocationPickerFragment = 2131362442;

    public static int eventShareBottomSheetDialogFragment = 2131362443;

    public static int event_attending_count = 2131362444;

    public static int event_categories_recycler_view = 2131362445;

    public static int event_categories_show_more = 2131362446;

    public static int event_categories_title = 2131362447;

    public static int event_change_image_btn = 2131362448;

    public static int event_content_wrapper = 2131362449;

    public static int event_date = 2131362450;

    public static int event_date_time = 2131362451;

    public static int event_description_edit_text_error = 2131362452;

    public static int event_divider = 2131362453;

    public static int event_edit_title = 2131362454;

    public static int event_end_time_edit_text = 2131362455;

    public static int event_end_time_edit_text_error = 2131362456;

    public static int event_fifth_interest_image = 2131362457;

    public static int event_first_interest_image = 2131362458;

    public static int event_footer_wrapper = 2131362459;

    public static int event_fourth_interest_image = 2131362460;

    public static int event_free_label = 2131362461;

    public static int event_header_wrapper = 2131362462;

    public static int event_image = 2131362463;

    public static int event_image_bottom_divider = 2131362464;

    public static int event_image_top_divider = 2131362465;

    public static int event_image_wrapper = 2131362466;

    public static int event_interests_wrapper = 2131362467;

    public static int event_join_button = 2131362468;

    public static int event_location_edit_text = 2131362469;

    public static int event_location_edit_text_error = 2131362470;

    public static int event_location_online_radio_btn = 2131362471;

    public static int event_location_pick_navigation = 2131362472;

    public static int event_location_radio_btn = 2131362473;

    public static int event_location_radio_btns_group = 2131362474;

    public static int event_location_title = 2131362475;

    public static int event_main_info_title = 2131362476;

    public static int event_menu_btn = 2131362477;

    public static int event_organizer_image = 2131362478;

    public static int event_organizer_name = 2131362479;

    public static int event_organizer_name_holder = 2131362480;

    public static int event_preview = 2131362481;

    public static int event_second_interest_image = 2131362482;

    public static int event_share_button = 2131362483;

    public static int event_start_time_edit_text = 2131362484;

    public static int event_start_time_edit_text_error = 2131362485;

    public static int event_statistics = 2131362486;

    public static int event_third_interest_image = 2131362487;

    public static int event_time_title = 2131362488;

    public static int event_title = 2131362489;

    public static int event_title_count = 2131362490;

    public static int event_title_edit_text_error = 2131362491;

    public static int event_visibility_title = 2131362492;

    public static int eventsPreviewFragment = 2131362493;

    public static int eventsSearchFragment = 2131362494;

    public static int explore_bar_wrapper = 2131362498;

    public static int explore_filters = 2131362499;

    public static int explore_filters_widget_wrapper = 2131362500;

    public static int explore_search_btn = 2131362501;

    public static int explore_search_category = 2131362502;

    public static int explore_search_city = 2131362503;

    public static int explore_search_title = 2131362504;

    public static int explore_shadow = 2131362505;

    public static int facebook_image_btn = 2131362506;

    public static int facebook_text = 2131362507;

    public static int feeInfoDialog = 2131362509;

    public static int feedFragment = 2131362510;

    public static int feed_navigation = 2131362511;

    public static int feed_tab_layout = 2131362512;

    public static int feed_today_btn = 2131362513;

    public static int feed_view_pager = 2131362514;

    public static int filters = 2131362522;

    public static int filtersBottomSheetDialogFragment = 2131362523;

    public static int filtersCategoriesBottomSheetDialogFragment = 2131362524;

    public static int filtersTimingBottomSheetDialogFragment = 2131362525;

    public static int filters_bottom_shadow = 2131362526;

    public static int filters_btn = 2131362527;

    public static int filters_categories_amount = 2131362528;

    public static int filters_categories_more_btn = 2131362529;

    public static int filters_categories_recycler_view = 2131362530;

    public static int filters_clear_btn = 2131362531;

    public static int filters_close_btn = 2131362532;

    public static int filters_content_wrapper = 2131362533;

    public static int filters_error_message = 2131362534;

    public static int filters_header_bottom_shadow = 2131362535;

    public static int filters_header_wrapper = 2131362536;

    public static int filters_horizontal_scroll_view = 2131362537;

    public static int filters_parent_layout = 2131362538;

    public static int filters_progress_bar = 2131362539;

    public static int filters_save_top_shadow = 2131362540;

    public static int filters_save_wrapper = 2131362541;

    public static int filters_widget_wrapper = 2131362542;

    public static int first_follower_image = 2131362543;

    public static int first_main_impression_subtitle = 2131362544;

    public static int first_main_impression_title = 2131362545;

    public static int first_main_impression_wrapper = 2131362546;

    public static int followingFragment = 2131362557;

    public static int followingInfoFragment = 2131362558;

    public static int followingInfoListFragment = 2131362559;

    public static int following_info_layout_shadow = 2131362560;

    public static int following_info_tab_layout = 2131362561;

    public static int following_info_view_pager = 2131362562;

    public static int followings_recycler_view = 2131362563;

    public static int followings_root = 2131362564;

    public static int followings_swipe_refresh = 2131362565;

    public static int forgotConfirmationFragment = 2131362567;

    public static int forgotFragment = 2131362568;

    public static int forgot_bg = 2131362569;

    public static int forgot_email = 2131362570;

    public static int forgot_enter_btn = 2131362571;

    public static int forgot_progress_bar = 2131362572;

    public static int free_btn = 2131362574;

    public static int free_filter_wrapper = 2131362575;

    public static int free_image_btn = 2131362576;

    public static int free_subtitle = 2131362577;

    public static int free_switch = 2131362578;

    public static int free_title = 2131362579;

    public static int header_bottom_shadow = 2131362590;

    public static int header_wrapper = 2131362592;

    public static int home_navigation = 2131362597;

    public static int horizontal_progress_bar = 2131362600;

    public static int howToBottomSheetDialogFragment = 2131362601;

    public static int how_title = 2131362602;

    public static int how_to_navigation = 2131362603;

    public static int icon_image_view = 2131362607;

    public static int image_btn = 2131362613;

    public static int infoDetailsBottomSheetDialogFragment = 2131362623;

    public static int info_details_navigation = 2131362624;

    public static int interactionsFragment = 2131362627;

    public static int interactions_amount_to_be_paid_count = 2131362628;

    public static int interactions_amount_to_be_paid_divider = 2131362629;

    public static int interactions_amount_to_be_paid_title = 2131362630;

    public static int interactions_attendees_title = 2131362631;

    public static int interactions_available_seats_recycler_view = 2131362632;

    public static int interactions_available_seats_title = 2131362633;

    public static int interactions_buy_clicks_count = 2131362634;

    public static int interactions_buy_clicks_title = 2131362635;

    public static int interactions_cancelled_count = 2131362636;

    public static int interactions_cancelled_title = 2131362637;

    public static int interactions_checked_in_count = 2131362638;

    public static int interactions_checked_in_divider = 2131362639;

    public static int interactions_checked_in_title = 2131362640;

    public static int interactions_details_title = 2131362641;

    public static int interactions_free_count = 2131362642;

    public static int interactions_free_title = 2131362643;

    public static int interactions_fullness_divider = 2131362644;

    public static int interactions_interests_count = 2131362645;

    public static int interactions_interests_title = 2131362646;

    public static int interactions_left_title = 2131362647;

    public static int interactions_newsletters_count = 2131362648;

    public static int interactions_newsletters_title = 2131362649;

    public static int interactions_occupied_count = 2131362650;

    public static int interactions_occupied_title = 2131362651;

    public static int interactions_paid_count = 2131362652;

    public static int interactions_paid_title = 2131362653;

    public static int interactions_rating_bar = 2131362654;

    public static int interactions_rating_title = 2131362655;

    public static int interactions_rating_value_title = 2131362656;

    public static int interactions_rating_value_wrapper_title = 2131362657;

    public static int interactions_rating_wrapper = 2131362658;

    public static int interactions_ratings_count = 2131362659;

    public static int interactions_registered_count = 2131362660;

    public static int interactions_registered_title = 2131362661;

    public static int interactions_reviews_divider = 2131362662;

    public static int interactions_reviews_title = 2131362663;

    public static int interactions_shares_count = 2131362664;

    public static int interactions_shares_title = 2131362665;

    public static int interactions_swipe_refresh = 2131362666;

    public static int interactions_title = 2131362667;

    public static int interactions_veil = 2131362668;

    public static int interactions_views_count = 2131362669;

    public static int interactions_views_title = 2131362670;

    public static int interestsFragment = 2131362671;

    public static int interests_progress_bar = 2131362672;

    public static int interests_recycler_view = 2131362673;

    public static int interests_root = 2131362674;

    public static int interests_swipe_refresh = 2131362675;

    public static int lastPositionsFragment = 2131362686;

    public static int loading_capsule_btn = 2131362701;

    public static int loading_capsule_btn_circles_progress = 2131362702;

    public static int loading_capsule_btn_text = 2131362703;

    public static int location_current_position = 2131362705;

    public static int location_current_title = 2131362706;

    public static int location_picker_marker = 2131362707;

    public static int location_pin = 2131362708;

    public static int loginFragment = 2131362709;

    public static int login_content_wrapper = 2131362710;

    public static int login_enter_btn = 2131362711;

    public static int login_facebook = 2131362712;

    public static int login_fields_divider = 2131362713;

    public static int login_fields_wrapper = 2131362714;

    public static int login_forgot_password = 2131362715;

    public static int login_google = 2131362716;

    public static int login_not_received_email = 2131362717;

    public static int login_not_received_email_divider = 2131362718;

    public static int login_not_received_wrapper = 2131362719;

    public static int login_password = 2131362720;

    public static int login_progress_bar = 2131362721;

    public static int login_sign_up_notice = 2131362722;

    public static int login_username = 2131362723;

    public static int main_bottom_navigation = 2131362726;

    public static int main_bottom_shadow = 2131362727;

    public static int main_container = 2131362728;

    public static int main_info_title = 2131362729;

    public static int main_message_text = 2131362730;

    public static int main_message_wrapper = 2131362731;

    public static int main_navigation_fragment = 2131362732;

    public static int main_new_version_text = 2131362733;

    public static int main_toolbar = 2131362734;

    public static int manyErrorsConfirmationFragment = 2131362735;

    public static int map = 2131362736;

    public static int mapFragment = 2131362737;

    public static int map_recycler_view = 2131362738;

    public static int map_retry_search_btn = 2131362739;

    public static int menu_btn = 2131362766;

    public static int menu_loading_progress_bar = 2131362769;

    public static int messageFragment = 2131362771;

    public static int message_btn = 2131362772;

    public static int message_image_btn = 2131362773;

    public static int message_new_icon = 2131362774;

    public static int name_holder = 2131362808;

    public static int nested_scroll_view = 2131362818;

    public static int notReceivedEmailDialog = 2131362828;

    public static int notice = 2131362829;

    public static int notificationPermissionDialogFragment = 2131362830;

    public static int notification_explanation_btns_wrapper = 2131362832;

    public static int notification_explanation_cancel_btn = 2131362833;

    public static int notification_explanation_dialog_notice = 2131362834;

    public static int notification_explanation_dialog_title = 2131362835;

    public static int notification_explanation_ok_btn = 2131362836;

    public static int notification_explanation_progress_bar = 2131362837;

    public static int notification_notice = 2131362840;

    public static int notification_permission_navigation = 2131362841;

    public static int notification_switch = 2131362842;

    public static int notification_title = 2131362843;

    public static int notificationsFragment = 2131362844;

    public static int notifications_recycler_view = 2131362845;

    public static int notifications_title = 2131362846;

    public static int notifications_turned_off_go_to_settings_label = 2131362847;

    public static int notifications_turned_off_notice = 2131362848;

    public static int notifications_turned_off_title = 2131362849;

    public static int notifications_turned_off_wrapper = 2131362850;

    public static int number = 2131362852;

    public static int numberVerificationFragment = 2131362853;

    public static int offer_check_box = 2131362855;

    public static int offer_notice = 2131362856;

    public static int online_btn = 2131362859;

    public static int online_divider = 2131362860;

    public static int online_filter_wrapper = 2131362861;

    public static int online_subtitle = 2131362862;

    public static int online_switch = 2131362863;

    public static int online_title = 2131362864;

    public static int or_text = 2131362880;

    public static int other_filters_title = 2131362881;

    public static int other_payments_image_btn = 2131362882;

    public static int other_payments_subtitle = 2131362883;

    public static int other_payments_title = 2131362884;

    public static int other_payments_wrapper = 2131362885;

    public static int parent_layout = 2131362895;

    public static int passwordChangeFragment = 2131362897;

    public static int password_strength = 2131362898;

    public static int password_with_strength = 2131362900;

    public static int payments_type_divider = 2131362903;

    public static int payments_type_title = 2131362904;

    public static int picker_map = 2131362908;

    public static int plansPreviewFragment = 2131362910;

    public static int plansPreviewPagerFragment = 2131362911;

    public static int pop_up_indicator = 2131362913;

    public static int popularFragment = 2131362914;

    public static int popular_map_btn = 2131362915;

    public static int popular_navigation = 2131362916;

    public static int popular_recycler_view = 2131362917;

    public static int popular_search = 2131362918;

    public static int popular_search_bar = 2131362919;

    public static int popular_swipe_refresh = 2131362920;

    public static int position_picker_btn = 2131362922;

    public static int position_picker_title = 2131362923;

    public static int previewFragment = 2131362926;

    public static int previewItemFragment = 2131362927;

    public static int preview_enter_btn = 2131362928;

    public static int preview_image = 2131362929;

    public static int preview_info_wrapper = 2131362930;

    public static int preview_navigation = 2131362931;

    public static int preview_skip = 2131362932;

    public static int preview_subtitle = 2131362933;

    public static int preview_tab_layout = 2131362934;

    public static int preview_title = 2131362935;

    public static int preview_view = 2131362936;

    public static int preview_view_pager = 2131362937;

    public static int price_amount_title = 2131362938;

    public static int price_amount_value = 2131362939;

    public static int price_currency_title = 2131362940;

    public static int price_notice = 2131362941;

    public static int price_tab_layout = 2131362942;

    public static int price_tab_layout_divider = 2131362943;

    public static int price_title = 2131362944;

    public static int price_title_count = 2131362945;

    public static int price_view_pager = 2131362946;

    public static int prices_divider = 2131362947;

    public static int prices_recycler_view = 2131362948;

    public static int private_radio_btn = 2131362949;

    public static int profileDetailedFragment = 2131362950;

    public static int profileFragment = 2131362951;

    public static int profileLockBottomSheetDialogFragment = 2131362952;

    public static int profileShareBottomSheetDialogFragment = 2131362953;

    public static int profile_action_btn = 2131362954;

    public static int profile_call_btn = 2131362955;

    public static int profile_completeness_close_btn = 2131362956;

    public static int profile_completeness_divider = 2131362957;

    public static int profile_completeness_left_item_icon = 2131362958;

    public static int profile_completeness_left_item_right_icon = 2131362959;

    public static int profile_completeness_left_item_title = 2131362960;

    public static int profile_completeness_left_item_wrapper = 2131362961;

    public static int profile_completeness_progress = 2131362962;

    public static int profile_completeness_progress_bar = 2131362963;

    public static int profile_completeness_steps_left = 2131362964;

    public static int profile_completeness_title = 2131362965;

    public static int profile_completeness_wrapper = 2131362966;

    public static int profile_created_events = 2131362967;

    public static int profile_created_events_empty_state = 2131362968;

    public static int profile_created_events_recycler_view = 2131362969;

    public static int profile_created_events_wrapper = 2131362970;

    public static int profile_description = 2131362971;

    public static int profile_details = 2131362972;

    public static int profile_edit_btn = 2131362973;

    public static int profile_email_btn = 2131362974;

    public static int profile_fellow_followers = 2131362975;

    public static int profile_fellow_followers_images_wrapper = 2131362976;

    public static int profile_fellow_followers_wrapper = 2131362977;

    public static int profile_followers_count = 2131362978;

    public static int profile_follows_count = 2131362979;

    public static int profile_full_name = 2131362980;

    public static int profile_full_name_holder = 2131362981;

    public static int profile_image = 2131362982;

    public static int profile_info_wrapper = 2131362983;

    public static int profile_link = 2131362984;

    public static int profile_link_icon = 2131362985;

    public static int profile_location = 2131362986;

    public static int profile_location_icon = 2131362987;

    public static int profile_member = 2131362988;

    public static int profile_member_icon = 2131362989;

    public static int profile_navigation = 2131362990;

    public static int profile_nested_scroll_view = 2131362991;

    public static int profile_planned_events = 2131362992;

    public static int profile_planned_events_empty_state = 2131362993;

    public static int profile_planned_events_recycler_view = 2131362994;

    public static int profile_planned_events_wrapper = 2131362995;

    public static int profile_see_all_created_events = 2131362996;

    public static int profile_see_all_planned_events = 2131362997;

    public static int profile_swipe_refresh = 2131362998;

    public static int profile_tab_layout = 2131362999;

    public static int profile_tab_layout_divider = 2131363000;

    public static int profile_view_pager = 2131363001;

    public static int progress_action = 2131363002;

    public static int progress_bar = 2131363003;

    public static int public_radio_btn = 2131363006;

    public static int rb_rating = 2131363010;

    public static int recipient_description = 2131363011;

    public static int recipient_notice = 2131363012;

    public static int recycler_view = 2131363014;

    public static int register_progress_bar = 2131363015;

    public static int registrationFragment = 2131363016;

    public static int registration_content_wrapper = 2131363017;

    public static int registration_email = 2131363018;

    public static int registration_email_hint = 2131363019;

    public static int registration_enter_btn = 2131363020;

    public static int registration_form_divider = 2131363021;

    public static int registration_form_how_title = 2131363022;

    public static int registration_form_title = 2131363023;

    public static int registration_password_hint = 2131363024;

    public static int registration_policies_check_box = 2131363025;

    public static int registration_policies_notice = 2131363026;

    public static int registration_required_switch = 2131363027;

    public static int registration_required_title = 2131363028;

    public static int registration_username = 2131363029;

    public static int registration_username_hint = 2131363030;

    public static int reportPreviewFragment = 2131363031;

    public static int report_btn = 2131363032;

    public static int report_image_btn = 2131363034;

    public static int report_user = 2131363035;

    public static int resendVerificationFragment = 2131363036;

    public static int reviewListerFragment = 2131363040;

    public static int review_divider = 2131363041;

    public static int review_lister_navigation = 2131363042;

    public static int root = 2131363048;

    public static int saveNotifyBottomSheetDialogFragment = 2131363056;

    public static int save_menu_item = 2131363057;

    public static int save_notify_navigation = 2131363059;

    public static int save_progress_bar = 2131363061;

    public static int save_text = 2131363062;

    public static int save_top_shadow = 2131363063;

    public static int save_wrapper = 2131363064;

    public static int scannerFragment = 2131363068;

    public static int scanner_btn = 2131363069;

    public static int scanner_image_btn = 2131363070;

    public static int scanner_image_view = 2131363071;

    public static int scanner_navigation = 2131363072;

    public static int scanner_subtitle = 2131363073;

    public static int scanner_title = 2131363074;

    public static int scheduleChangeFragment = 2131363075;

    public static int scheduleFragment = 2131363076;

    public static int schedule_add_btn = 2131363077;

    public static int schedule_bottom_stepper_view = 2131363078;

    public static int schedule_date_text = 2131363079;

    public static int schedule_dates_recycler_view = 2131363080;

    public static int schedule_description_text = 2131363081;

    public static int schedule_progress_bar = 2131363082;

    public static int schedule_recycler_view = 2131363083;

    public static int schedule_stepper_circle = 2131363084;

    public static int schedule_time_text = 2131363085;

    public static int schedule_title = 2131363086;

    public static int schedule_title_text = 2131363087;

    public static int schedule_top_stepper_view = 2131363088;

    public static int scrolled_id = 2131363095;

    public static int searchFragment = 2131363096;

    public static int searchMenuItem = 2131363097;

    public static int search_bar_edit_text = 2131363100;

    public static int search_bar_progress_bar = 2131363101;

    public static int search_bar_wrapper = 2131363102;

    public static int search_save_btn = 2131363109;

    public static int search_save_progress_bar = 2131363110;

    public static int search_tab_layout = 2131363112;

    public static int search_text = 2131363113;

    public static int search_view_pager = 2131363114;

    public static int seat_limit_amount_title = 2131363116;

    public static int seat_per_attendee_limit_amount_notice = 2131363117;

    public static int seat_per_attendee_limit_amount_title = 2131363118;

    public static int seats_divider = 2131363119;

    public static int second_follower_image = 2131363120;

    public static int second_main_impression_subtitle = 2131363121;

    public static int second_main_impression_title = 2131363122;

    public static int second_main_impression_wrapper = 2131363123;

    public static int send_btn = 2131363127;

    public static int settings = 2131363128;

    public static int settingsFragment = 2131363129;

    public static int settings_arrow_right_icon = 2131363130;

    public static int settings_icon = 2131363131;

    public static int settings_recycler_view = 2131363132;

    public static int settings_sign_out_btn = 2131363133;

    public static int settings_title = 2131363134;

    public static int settings_version_text = 2131363135;

    public static int settings_wrapper = 2131363136;

    public static int share = 2131363137;

    public static int share_copy_link_image_btn = 2131363138;

    public static int share_copy_link_text = 2131363139;

    public static int share_copy_registration_link_image_btn = 2131363140;

    public static int share_copy_registration_link_text = 2131363141;

    public static int share_event_navigation = 2131363142;

    public static int share_facebook_image_btn = 2131363143;

    public static int share_facebook_text = 2131363144;

    public static int share_inst_image_btn = 2131363145;

    public static int share_inst_text = 2131363146;

    public static int share_more_image_btn = 2131363147;

    public static int share_more_text = 2131363148;

    public static int share_progress_bar = 2131363149;

    public static int share_telegram_image_btn = 2131363150;

    public static int share_telegram_text = 2131363151;

    public static int share_whatsapp_image_btn = 2131363152;

    public static int share_whatsapp_text = 2131363153;

    public static int signOutDialog = 2131363160;

    public static int sign_out_cancel_btn = 2131363161;

    public static int sign_out_notice = 2131363162;

    public static int sign_out_ok_btn = 2131363163;

    public static int sign_out_progress_bar = 2131363164;

    public static int sign_out_title = 2131363165;

    public static int start_time_error = 2131363198;

    public static int start_time_title = 2131363199;

    public static int statistics_btn = 2131363205;

    public static int statistics_image_btn = 2131363206;

    public static int status_cancelled_notice = 2131363208;

    public static int status_cancelled_radio_btn = 2131363209;

    public static int status_paid_notice = 2131363210;

    public static int status_paid_radio_btn = 2131363211;

    public static int status_radio_btns_group = 2131363212;

    public static int status_refunded_notice = 2131363213;

    public static int status_refunded_radio_btn = 2131363214;

    public static int status_registered_notice = 2131363215;

    public static int status_registered_radio_btn = 2131363216;

    public static int status_scanned_notice = 2131363217;

    public static int status_scanned_radio_btn = 2131363218;

    public static int subtitle = 2131363223;

    public static int swipe_refresh_layout = 2131363225;

    public static int tab_layout_divider = 2131363227;

    public static int tabs_tab_layout = 2131363228;

    public static int telegram_image_btn = 2131363242;

    public static int telegram_text = 2131363243;

    public static int third_follower_image = 2131363264;

    public static int ticketStateDialogFragment = 2131363265;

    public static int ticket_answers = 2131363266;

    public static int ticket_answers_title = 2131363267;

    public static int ticket_price_title = 2131363268;

    public static int ticket_price_value = 2131363269;

    public static int ticket_state = 2131363270;

    public static int ticket_state_title = 2131363271;

    public static int ticket_user_info = 2131363272;

    public static int ticket_user_info_title = 2131363273;

    public static int tickets_title = 2131363274;

    public static int time_btn = 2131363276;

    public static int time_title = 2131363277;

    public static int timing_divider = 2131363278;

    public static int timing_title = 2131363279;

    public static int title = 2131363280;

    public static int title_count = 2131363282;

    public static int title_divider = 2131363283;

    public static int title_edit_text_error = 2131363284;

    public static int today_btn = 2131363286;

    public static int tomorrow_btn = 2131363288;

    public static int transparent_map_image = 2131363302;

    public static int tv_date = 2131363304;

    public static int tv_notice = 2131363305;

    public static int tv_user = 2131363306;

    public static int upload_text = 2131363315;

    public static int user_divider = 2131363317;

    public static int user_full_name = 2131363318;

    public static int user_id = 2131363319;

    public static int user_image = 2131363320;

    public static int user_info_wrapper = 2131363321;

    public static int user_name = 2131363322;

    public static int user_organizer_notice = 2131363323;

    public static int user_photo = 2131363324;

    public static int usersSearchFragment = 2131363325;

    public static int verifyNumberFragment = 2131363326;

    public static int verify_number_code_title = 2131363327;

    public static int verify_number_enter_btn = 2131363328;

    public static int verify_number_error = 2131363329;

    public static int verify_number_fifth_field = 2131363330;

    public static int verify_number_first_field = 2131363331;

    public static int verify_number_fourth_field = 2131363332;

    public static int verify_number_mobile = 2131363333;

    public static int verify_number_progress_bar = 2131363334;

    public static int verify_number_resend_btn = 2131363335;

    public static int verify_number_resend_progress_bar = 2131363336;

    public static int verify_number_second_field = 2131363337;

    public static int verify_number_sixth_field = 2131363338;

    public static int verify_number_third_field = 2131363339;

    public static int verify_number_title = 2131363340;

    public static int viewport = 2131363349;

    public static int webView = 2131363352;

    public static int web_view = 2131363353;

    public static int web_view_navigation = 2131363354;

    public static int week_btn = 2131363355;

    public static int weekends_btn = 2131363356;

    public static int whatsapp_image_btn = 2131363358;

    public static int whatsapp_text = 2131363359;

    public static int widget = 2131363361;

    private id() {}
  }

  public static final class layout {
    public static int action_menu_progress_bar = 2131558428;

    public static int action_menu_save = 2131558429;

    public static int activity_main = 2131558430;

    public static int capsule_btn = 2131558433;

    public static int dialog_camera_permission = 2131558455;

    public static int dialog_cancel_event = 2131558456;

    public static int dialog_cancel_event_creation = 2131558457;

    public static int dialog_continue_event_creation = 2131558458;

    public static int dialog_fee_info = 2131558459;

    public static int dialog_not_received_email = 2131558460;

    public static int dialog_notification_permission = 2131558461;

    public static int dialog_sign_out_confirmation = 2131558462;

    public static int empty_state = 2131558463;

    public static int empty_state_small = 2131558464;

    public static int event_item_preview_design = 2131558465;

    public static int event_sticker = 2131558466;

    public static int explore_bar = 2131558467;

    public static int explore_bar_collapsed = 2131558468;

    public static int filters_widget = 2131558469;

    public static int fragment_add_price_bottom_sheet = 2131558470;

    public static int fragment_add_schedule_item = 2131558471;

    public static int fragment_archived = 2131558472;

    public static int fragment_attendees = 2131558473;

    public static int fragment_category_events_search = 2131558474;

    public static int fragment_change_event = 2131558475;

    public static int fragment_city_search = 2131558476;

    public static int fragment_complaint = 2131558477;

    public static int fragment_confirmation = 2131558478;

    public static int fragment_contact_us_bottom_sheet = 2131558479;

    public static int fragment_create_event_categories = 2131558480;

    public static int fragment_create_event_description = 2131558481;

    public static int fragment_create_event_end = 2131558482;

    public static int fragment_create_event_free = 2131558483;

    public static int fragment_create_event_image = 2131558484;

    public static int fragment_create_event_location = 2131558485;

    public static int fragment_create_event_paid = 2131558486;

    public static int fragment_create_event_price = 2131558487;

    public static int fragment_create_event_registration_form_bottom_sheet = 2131558488;

    public static int fragment_create_event_time = 2131558489;

    public static int fragment_create_event_title = 2131558490;

    public static int fragment_create_event_visibility = 2131558491;

    public static int fragment_created_events = 2131558492;

    public static int fragment_created_events_pager = 2131558493;

    public static int fragment_currencies_bottom_sheet = 2131558494;

    public static int fragment_detailed = 2131558495;

    public static int fragment_edit_email = 2131558496;

    public static int fragment_edit_email_confirmation = 2131558497;

    public static int fragment_edit_event_bottom_sheet = 2131558498;

    public static int fragment_edit_profile = 2131558499;

    public static int fragment_event_location_picker = 2131558500;

    public static int fragment_event_sharing_bottom_sheet = 2131558501;

    public static int fragment_events_search = 2131558502;

    public static int fragment_feed_pager = 2131558503;

    public static int fragment_filters_bottom_sheet = 2131558504;

    public static int fragment_filters_categories_bottom_sheet = 2131558505;

    public static int fragment_filters_timing_bottom_sheet = 2131558506;

    public static int fragment_following_info = 2131558507;

    public static int fragment_following_info_pager = 2131558508;

    public static int fragment_followings = 2131558509;

    public static int fragment_forgot_confirmation = 2131558510;

    public static int fragment_forgot_password = 2131558511;

    public static int fragment_how_to_bottom_sheet = 2131558512;

    public static int fragment_info_details_bottom_sheet = 2131558513;

    public static int fragment_interactions = 2131558514;

    public static int fragment_interests = 2131558515;

    public static int fragment_last_positions = 2131558516;

    public static int fragment_login = 2131558517;

    public static int fragment_many_errors_confirmation = 2131558518;

    public static int fragment_map = 2131558519;

    public static int fragment_message = 2131558520;

    public static int fragment_notifications = 2131558521;

    public static int fragment_number_verification = 2131558522;

    public static int fragment_password_change = 2131558523;

    public static int fragment_popular = 2131558524;

    public static int fragment_preview = 2131558525;

    public static int fragment_preview_item = 2131558526;

    public static int fragment_profile = 2131558527;

    public static int fragment_profile_detailed = 2131558528;

    public static int fragment_profile_events = 2131558529;

    public static int fragment_profile_lock_bottom_sheet = 2131558530;

    public static int fragment_profile_sharing_bottom_sheet = 2131558531;

    public static int fragment_registration = 2131558532;

    public static int fragment_report_preview = 2131558533;

    public static int fragment_resend_verification = 2131558534;

    public static int fragment_review_lister = 2131558535;

    public static int fragment_save_notify_bottom_sheet = 2131558536;

    public static int fragment_scanner = 2131558537;

    public static int fragment_schedule = 2131558538;

    public static int fragment_schedule_change = 2131558539;

    public static int fragment_search = 2131558540;

    public static int fragment_settings = 2131558541;

    public static int fragment_ticket_state_bottom_sheet = 2131558542;

    public static int fragment_users_search = 2131558543;

    public static int fragment_verify_number = 2131558544;

    public static int fragment_web_view = 2131558545;

    public static int loading_capsule_btn = 2131558549;

    public static int map_info_window = 2131558555;

    public static int password_strength = 2131558617;

    public static int popup_complain_window = 2131558618;

    public static int popup_price_window = 2131558619;

    public static int rectangle_btn = 2131558620;

    public static int recycler_available_cities_title = 2131558621;

    public static int recycler_category_check_box_item = 2131558622;

    public static int recycler_category_choosing_item = 2131558623;

    public static int recycler_category_item = 2131558624;

    public static int recycler_city_item = 2131558625;

    public static int recycler_currency_item = 2131558626;

    public static int recycler_current_choice_item = 2131558627;

    public static int recycler_current_position_item = 2131558628;

    public static int recycler_date_item = 2131558629;

    public static int recycler_event_preview_interest_item = 2131558630;

    public static int recycler_event_preview_no_interest_item = 2131558631;

    public static int recycler_filters_item = 2131558632;

    public static int recycler_following_item = 2131558633;

    public static int recycler_how_to_item = 2131558634;

    public static int recycler_info_details_item = 2131558635;

    public static int recycler_interaction_available_seat_item = 2131558636;

    public static int recycler_last_positions_item = 2131558637;

    public static int recycler_last_positions_pick_on_map_item = 2131558638;

    public static int recycler_last_positions_title_item = 2131558639;

    public static int recycler_loading_item = 2131558640;

    public static int recycler_map_item = 2131558641;

    public static int recycler_notification_item = 2131558642;

    public static int recycler_organizer_events_preview_more_item = 2131558643;

    public static int recycler_popular_item = 2131558644;

    public static int recycler_price_item = 2131558645;

    public static int recycler_profile_event_preview = 2131558646;

    public static int recycler_review_item = 2131558647;

    public static int recycler_schedule_date_item = 2131558648;

    public static int recycler_schedule_item = 2131558649;

    public static int recycler_settings_item = 2131558650;

    public static int recycler_settings_title_item = 2131558651;

    public static int recycler_user_item = 2131558652;

    public static int tabs_layout = 2131558658;

    private layout() {}
  }

  public static final class menu {
    public static int archive_menu = 2131689472;

    public static int bottom_navigation = 2131689473;

    public static int cancel_menu = 2131689474;

    public static int detailed_options_menu = 2131689475;

    public static int profile_settings_menu = 2131689476;

    public static int save_menu = 2131689477;

    public static int search_menu = 2131689478;

    public static int search_view_menu = 2131689479;

    public static int share_menu = 2131689480;

    private menu() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 2131755008;

    public static int ic_launcher_background = 2131755009;

    public static int ic_launcher_foreground = 2131755010;

    public static int ic_launcher_monochrome = 2131755011;

    public static int ic_launcher_round = 2131755012;

    public static int ic_launcher_round_background = 2131755013;

    public static int ic_launcher_round_foreground = 2131755014;

    public static int ic_launcher_round_monochrome = 2131755015;

    private mipmap() {}
  }

  public static final class navigation {
    public static int add_price_navigation = 2131820544;

    public static int auth_navigation = 2131820545;

    public static int change_event_navigation = 2131820546;

    public static int complaint_navigation = 2131820547;

    public static int create_event_navigation = 2131820548;

    public static int create_registration_form_navigation = 2131820549;

    public static int currencies_navigation = 2131820550;

    public static int detailed_navigation = 2131820551;

    public static int event_location_pick_navigation = 2131820552;

    public static int feed_navigation = 2131820553;

    public static int home_navigation = 2131820554;

    public static int how_to_navigation = 2131820555;

    public static int info_details_navigation = 2131820556;

    public static int notification_permission_navigation = 2131820557;

    public static int popular_navigation = 2131820558;

    public static int preview_navigation = 2131820559;

    public static int profile_navigation = 2131820560;

    public static int review_lister_navigation = 2131820561;

    public static int save_notify_navigation = 2131820562;

    public static int scanner_navigation = 2131820563;

    public static int share_event_navigation = 2131820564;

    public static int web_view_navigation = 2131820565;

    private navigation() {}
  }

  public static final class string {
    public static int about = 2132017179;

    public static int account_not_activited = 2132017180;

    public static int account_settings = 2132017181;

    public static int actions = 2132017182;

    public static int active_tickets = 2132017183;

    public static int add_description = 2132017184;

    public static int add_item = 2132017185;

    public static int add_name = 2132017186;

    public static int add_photo = 2132017187;

    public static int add_price = 2132017188;

    public static int add_ticket = 2132017189;

    public static int address_for_location_not_found = 2132017190;

    public static int all_categories_chosen = 2132017191;

    public static int almost = 2132017192;

    public static int already_your_email = 2132017193;

    public static int anonymous_user = 2132017195;

    public static int answer_with_number = 2132017196;

    public static int answers = 2132017197;

    public static int answers_validation_exception = 2132017198;

    public static int any_time = 2132017199;

    public static int app_name = 2132017200;

    public static int app_update_available_notice = 2132017201;

    public static int archive = 2132017203;

    public static int archived_interests_empty_state = 2132017204;

    public static int at = 2132017205;

    public static int attach_message_notice = 2132017206;

    public static int attendee_pays = 2132017207;

    public static int attendees = 2132017208;

    public static int attendees_messaging_subtitle = 2132017209;

    public static int attendees_messaging_title = 2132017210;

    public static int attendees_reviews = 2132017211;

    public static int attendees_status = 2132017212;

    public static int attendees_status_message_notice = 2132017213;

    public static int attending = 2132017214;

    public static int attending_to_event = 2132017215;

    public static int available_cities = 2132017216;

    public static int average_rating = 2132017217;

    public static int back_notice = 2132017218;

    public static int back_on_track = 2132017219;

    public static int bio = 2132017220;

    public static int bio_hint = 2132017221;

    public static int bio_max_length = 2132017222;

    public static int blink_app_share_text = 2132017223;

    public static int blink_site = 2132017224;

    public static int blink_tickets_sale = 2132017225;

    public static int blink_tickets_sale_description = 2132017226;

    public static int blink_username = 2132017227;

    public static int block = 2132017228;

    public static int buy = 2132017235;

    public static int buy_clicks = 2132017236;

    public static int calendar = 2132017237;

    public static int call = 2132017238;

    public static int camera_title = 2132017246;

    public static int cancel = 2132017247;

    public static int cancel_event = 2132017248;

    public static int cancel_event_creation = 2132017249;

    public static int cancel_event_creation_notice = 2132017250;

    public static int cancel_event_explanation = 2132017251;

    public static int cancel_event_title = 2132017252;

    public static int cancelled = 2132017253;

    public static int cancelled_status_notice = 2132017254;

    public static int categories = 2132017255;

    public static int categories_not_specified = 2132017256;

    public static int cause = 2132017257;

    public static int cause_max_length = 2132017258;

    public static int cause_should_not_be_empty = 2132017259;

    public static int change_event = 2132017260;

    public static int change_password = 2132017261;

    public static int change_schedule = 2132017262;

    public static int check_statistics = 2132017266;

    public static int chill = 2132017267;

    public static int choose_application = 2132017268;

    public static int choose_city = 2132017269;

    public static int choose_date = 2132017270;

    public static int chosen = 2132017271;

    public static int cities_empty_state = 2132017272;

    public static int cities_empty_state_notice = 2132017273;

    public static int clear_filters = 2132017274;

    public static int click_to_install = 2132017276;

    public static int click_to_update = 2132017277;

    public static int close_app = 2132017278;

    public static int com_google_firebase_crashlytics_mapping_file_id = 2132017279;

    public static int community = 2132017321;

    public static int community_tickets_subtitle = 2132017322;

    public static int community_tickets_title = 2132017323;

    public static int complain = 2132017324;

    public static int complain_sent = 2132017325;

    public static int configure = 2132017326;

    public static int confirm = 2132017327;

    public static int confirm_password = 2132017328;

    public static int confirmation_notice = 2132017329;

    public static int congrats = 2132017330;

    public static int contact_us = 2132017331;

    public static int contact_us_facebook = 2132017332;

    public static int contact_us_telegram = 2132017333;

    public static int contact_us_whatsapp = 2132017334;

    public static int continue_event_creation = 2132017335;

    public static int continue_event_creation_notice = 2132017336;

    public static int continue_label = 2132017337;

    public static int continue_with_facebook = 2132017338;

    public static int continue_with_google = 2132017339;

    public static int copy_link = 2132017340;

    public static int create = 2132017341;

    public static int create_acc = 2132017342;

    public static int create_event = 2132017343;

    public static int create_event_categories_notice = 2132017344;

    public static int create_event_categories_title = 2132017345;

    public static int create_event_change_photo = 2132017346;

    public static int create_event_description_notice = 2132017347;

    public static int create_event_description_title = 2132017348;

    public static int create_event_end_notice = 2132017349;

    public static int create_event_end_title = 2132017350;

    public static int create_event_free_entrance_notice = 2132017351;

    public static int create_event_free_entrance_subtitle = 2132017352;

    public static int create_event_image_notice = 2132017353;

    public static int create_event_image_title = 2132017354;

    public static int create_event_location_notice = 2132017355;

    public static int create_event_location_text = 2132017356;

    public static int create_event_location_title = 2132017357;

    public static int create_event_paid_entrance_notice = 2132017358;

    public static int create_event_paid_entrance_subtitle = 2132017359;

    public static int create_event_price_notice = 2132017360;

    public static int create_event_price_title = 2132017361;

    public static int create_event_registration_required_notice = 2132017362;

    public static int create_event_registration_required_subtitle = 2132017363;

    public static int create_event_start_notice = 2132017364;

    public static int create_event_start_title = 2132017365;

    public static int create_event_steps_1 = 2132017366;

    public static int create_event_steps_2 = 2132017367;

    public static int create_event_steps_3 = 2132017368;

    public static int create_event_steps_title = 2132017369;

    public static int create_event_time_notice = 2132017370;

    public static int create_event_time_title = 2132017371;

    public static int create_event_title_notice = 2132017372;

    public static int create_event_title_title = 2132017373;

    public static int create_event_visibility_notice = 2132017374;

    public static int create_event_visibility_title = 2132017375;

    public static int create_facebook_form = 2132017376;

    public static int create_form = 2132017377;

    public static int create_telegram_form = 2132017378;

    public static int create_whatsapp_form = 2132017379;

    public static int created_events = 2132017380;

    public static int created_events_empty_title = 2132017381;

    public static int created_events_notice = 2132017382;

    public static int created_past_events_empty_notice = 2132017383;

    public static int created_past_events_empty_title = 2132017384;

    public static int currency = 2132017385;

    public static int currency_template = 2132017386;

    public static int current_choice = 2132017387;

    public static int current_location = 2132017388;

    public static int daily_agenda_body = 2132017389;

    public static int daily_agenda_title = 2132017390;

    public static int date_and_time = 2132017391;

    public static int delete = 2132017392;

    public static int delete_account = 2132017393;

    public static int description = 2132017394;

    public static int description_max_length = 2132017395;

    public static int description_not_specified = 2132017396;

    public static int detailed_description = 2132017398;

    public static int detailed_schedule_fragment = 2132017399;

    public static int details = 2132017400;

    public static int disabled_account = 2132017401;

    public static int done = 2132017402;

    public static int dont = 2132017403;

    public static int dot_separator = 2132017404;

    public static int download_form_info = 2132017405;

    public static int duplicate = 2132017406;

    public static int duplicate_event = 2132017407;

    public static int earn_tickets_subtitle = 2132017408;

    public static int earn_tickets_title = 2132017409;

    public static int edit = 2132017410;

    public static int edit_email = 2132017411;

    public static int edit_event = 2132017412;

    public static int edit_event_title = 2132017413;

    public static int edit_event_visibility_title = 2132017414;

    public static int edit_profile = 2132017415;

    public static int edit_profile_short = 2132017416;

    public static int email = 2132017417;

    public static int email_change_confirmation_notice = 2132017418;

    public static int email_empty = 2132017419;

    public static int email_hint = 2132017420;

    public static int email_not_valid = 2132017421;

    public static int email_question_type = 2132017422;

    public static int email_registered = 2132017423;

    public static int email_user = 2132017424;

    public static int empty = 2132017425;

    public static int end_time = 2132017426;

    public static int end_time_not_specified = 2132017427;

    public static int enter_cause = 2132017428;

    public static int enter_message = 2132017429;

    public static int enter_message_notice = 2132017430;

    public static int entrance_information = 2132017431;

    public static int event = 2132017434;

    public static int event_already_cancelled = 2132017435;

    public static int event_amount_paid = 2132017436;

    public static int event_amount_to_be_paid = 2132017437;

    public static int event_cancelled = 2132017438;

    public static int event_cancelled_amount = 2132017439;

    public static int event_changed = 2132017440;

    public static int event_checked_in_amount = 2132017441;

    public static int event_created_share_notice = 2132017442;

    public static int event_created_share_title = 2132017443;

    public static int event_created_stats_notice = 2132017444;

    public static int event_created_stats_title = 2132017445;

    public static int event_created_subtitle = 2132017446;

    public static int event_description_length_limit_error = 2132017447;

    public static int event_ended = 2132017448;

    public static int event_free_seats_left = 2132017449;

    public static int event_is_starting_soon = 2132017450;

    public static int event_link_copied = 2132017451;

    public static int event_newsletters_amount = 2132017452;

    public static int event_not_found = 2132017453;

    public static int event_paid_amount = 2132017454;

    public static int event_preview = 2132017455;

    public static int event_registered_amount = 2132017456;

    public static int event_reviews_empty = 2132017457;

    public static int event_stats_attendees = 2132017458;

    public static int event_stats_available_seats = 2132017459;

    public static int event_stats_fullness = 2132017460;

    public static int event_stats_interested = 2132017461;

    public static int event_stats_money_soon = 2132017462;

    public static int event_stats_more_data = 2132017463;

    public static int event_stats_occupied = 2132017464;

    public static int event_stats_promo_notice = 2132017465;

    public static int event_stats_promo_title = 2132017466;

    public static int event_stats_registered = 2132017467;

    public static int event_stats_registrations = 2132017468;

    public static int event_stats_seats_limit = 2132017469;

    public static int event_stats_tickets = 2132017470;

    public static int event_title_length_limit_error = 2132017471;

    public static int event_title_max_length = 2132017472;

    public static int events = 2132017473;

    public static int events_category_search_title = 2132017474;

    public static int everyone = 2132017475;

    public static int explore_empty_state_city_notice = 2132017476;

    public static int explore_empty_state_filters_active_notice = 2132017477;

    public static int explore_empty_state_filters_button_text = 2132017478;

    public static int explore_empty_state_title = 2132017479;

    public static int facebook_app_id = 2132017483;

    public static int facebook_client_marker = 2132017484;

    public static int facebook_story = 2132017485;

    public static int facebook_user = 2132017486;

    public static int faq_title = 2132017487;

    public static int fb_login_protocol_scheme = 2132017488;

    public static int fee_notice = 2132017490;

    public static int feed = 2132017491;

    public static int fellow_following = 2132017492;

    public static int fellow_following_more = 2132017493;

    public static int filter_week = 2132017494;

    public static int filter_weekends = 2132017495;

    public static int filters = 2132017496;

    public static int filters_show_more_categories = 2132017497;

    public static int filters_timing_title = 2132017498;

    public static int find_events = 2132017499;

    public static int firebase_database_url = 2132017500;

    public static int follow = 2132017501;

    public static int followers = 2132017502;

    public static int followers_info = 2132017503;

    public static int following = 2132017504;

    public static int following_empty_state_notice = 2132017505;

    public static int follows = 2132017506;

    public static int forgotPas = 2132017507;

    public static int forgot_notice = 2132017508;

    public static int forgot_password = 2132017509;

    public static int forgot_password_title = 2132017510;

    public static int free = 2132017511;

    public static int free_event = 2132017512;

    public static int free_label = 2132017513;

    public static int full_name = 2132017514;

    public static int full_name_hint = 2132017515;

    public static int gcm_defaultSenderId = 2132017516;

    public static int google_api_key = 2132017517;

    public static int google_app_id = 2132017518;

    public static int google_crash_reporting_api_key = 2132017519;

    public static int google_storage_bucket = 2132017520;

    public static int got_it = 2132017521;

    public static int grpc_failed_error = 2132017522;

    public static int happening_now = 2132017523;

    public static int has_cancelled = 2132017524;

    public static int has_changed = 2132017525;

    public static int has_created = 2132017526;

    public static int has_started_following = 2132017527;

    public static int hi = 2132017528;

    public static int how_it_works = 2132017530;

    public static int how_it_works_1 = 2132017531;

    public static int how_it_works_2 = 2132017532;

    public static int how_it_works_3 = 2132017533;

    public static int how_it_works_4 = 2132017534;

    public static int how_it_works_5 = 2132017535;

    public static int how_it_works_6 = 2132017536;

    public static int if_email_not_received = 2132017538;

    public static int image_not_specified = 2132017539;

    public static int image_size_error = 2132017540;

    public static int in_part = 2132017541;

    public static int include_service_fee_into_the_ticket = 2132017542;

    public static int incorrect_numeric_answer = 2132017543;

    public static int incorrect_seat_limit_error = 2132017544;

    public static int instagram_story = 2132017545;

    public static int interactions_title = 2132017546;

    public static int interests = 2132017547;

    public static int interests_empty_notice = 2132017548;

    public static int is_interested_in = 2132017549;

    public static int is_starting_soon = 2132017550;

    public static int join = 2132017552;

    public static int join_family = 2132017553;

    public static int less_then_one_minute = 2132017554;

    public static int loading = 2132017555;

    public static int location = 2132017556;

    public static int location_for_address_not_found = 2132017557;

    public static int location_hint = 2132017558;

    public static int main_information = 2132017575;

    public static int main_navigation_fragment = 2132017576;

    public static int many_errors_requests = 2132017577;

    public static int map = 2132017578;

    public static int map_zoom_error = 2132017579;

    public static int member = 2132017602;

    public static int member_list = 2132017603;

    public static int message = 2132017604;

    public static int message_not_specified = 2132017605;

    public static int message_sent = 2132017606;

    public static int mobile_number = 2132017607;

    public static int more = 2132017608;

    public static int more_organizer_events = 2132017609;

    public static int mutual = 2132017672;

    public static int need_access_to_camera = 2132017675;

    public static int newEvent = 2132017676;

    public static int new_app_version_available = 2132017677;

    public static int new_attendee = 2132017678;

    public static int new_cities_soon = 2132017679;

    public static int new_event_created = 2132017680;

    public static int new_following = 2132017681;

    public static int new_password = 2132017682;

    public static int new_password_too_short = 2132017683;

    public static int new_payments_body = 2132017684;

    public static int new_payments_title = 2132017685;

    public static int new_registration_form_attendee = 2132017686;

    public static int new_registration_from_attendee_notice = 2132017687;

    public static int new_reviews = 2132017688;

    public static int new_reviews_notice = 2132017689;

    public static int next = 2132017690;

    public static int no_available_seats_left_error = 2132017691;

    public static int no_created_events_notice = 2132017692;

    public static int no_permission_to_cancel_other_person_event = 2132017693;

    public static int no_permission_to_change_other_person_event = 2132017694;

    public static int no_permission_to_change_other_person_profile = 2132017695;

    public static int no_permission_to_change_other_person_schedule = 2132017696;

    public static int no_registration_form_answers = 2132017697;

    public static int no_saving_while_searching = 2132017698;

    public static int non_blink_qr_code_error = 2132017699;

    public static int not_received_email = 2132017700;

    public static int nothing_found = 2132017701;

    public static int notifications = 2132017702;

    public static int notifications_permission = 2132017703;

    public static int notifications_settings = 2132017704;

    public static int notifications_turned_off_go_to_settings = 2132017705;

    public static int notifications_turned_off_notice = 2132017706;

    public static int notifications_turned_off_title = 2132017707;

    public static int notify_attendees = 2132017708;

    public static int notify_attendees_duplicate_notice = 2132017709;

    public static int notify_attendees_notice = 2132017710;

    public static int number_already_in_use = 2132017711;

    public static int number_already_yours = 2132017712;

    public static int number_not_valid = 2132017713;

    public static int number_question_type = 2132017714;

    public static int number_verification = 2132017715;

    public static int number_verification_pattern = 2132017716;

    public static int offer = 2132017717;

    public static int offer_agreement = 2132017718;

    public static int ok = 2132017719;

    public static int old_password = 2132017720;

    public static int old_password_is_wrong = 2132017721;

    public static int old_password_match_with_new = 2132017722;

    public static int old_password_too_short = 2132017723;

    public static int onboarding_first_subtitle = 2132017724;

    public static int onboarding_first_title = 2132017725;

    public static int onboarding_fourth_subtitle = 2132017726;

    public static int onboarding_fourth_title = 2132017727;

    public static int onboarding_organizer_first_subtitle = 2132017728;

    public static int onboarding_organizer_first_title = 2132017729;

    public static int onboarding_organizer_fourth_subtitle = 2132017730;

    public static int onboarding_organizer_fourth_title = 2132017731;

    public static int onboarding_organizer_second_subtitle = 2132017732;

    public static int onboarding_organizer_second_title = 2132017733;

    public static int onboarding_organizer_third_subtitle = 2132017734;

    public static int onboarding_organizer_third_title = 2132017735;

    public static int onboarding_second_subtitle = 2132017736;

    public static int onboarding_second_title = 2132017737;

    public static int onboarding_third_subtitle = 2132017738;

    public static int onboarding_third_title = 2132017739;

    public static int online = 2132017740;

    public static int only_me = 2132017741;

    public static int oops = 2132017742;

    public static int open_email_app = 2132017743;

    public static int or_text = 2132017744;

    public static int organized = 2132017745;

    public static int organizer = 2132017746;

    public static int organizer_attendees_list = 2132017747;

    public static int other_filters = 2132017748;

    public static int other_filters_free_subtitle = 2132017749;

    public static int other_filters_online_subtitle = 2132017750;

    public static int overall_ratings_count = 2132017751;

    public static int paid_status_notice = 2132017752;

    public static int passed = 2132017753;

    public static int password = 2132017754;

    public static int password_changed = 2132017755;

    public static int password_empty = 2132017756;

    public static int password_length = 2132017757;

    public static int passwords_does_not_match = 2132017759;

    public static int past = 2132017760;

    public static int personal_data_private = 2132017765;

    public static int personal_data_private_notice = 2132017766;

    public static int phone_number_question_type = 2132017767;

    public static int photo_question_type = 2132017768;

    public static int pick_location = 2132017769;

    public static int pick_on_map = 2132017770;

    public static int plans = 2132017771;

    public static int plans_empty = 2132017772;

    public static int policies_not_applied = 2132017773;

    public static int popular = 2132017774;

    public static int position_not_specified = 2132017775;

    public static int preset_question_type = 2132017776;

    public static int previously_chosen = 2132017777;

    public static int price = 2132017778;

    public static int price_from = 2132017779;

    public static int price_hint = 2132017780;

    public static int price_not_specified = 2132017781;

    public static int price_update_not_available = 2132017782;

    public static int privacy_policy = 2132017783;

    public static int private_info = 2132017784;

    public static int profile = 2132017785;

    public static int profile_completeness = 2132017786;

    public static int profile_empty_state_notice = 2132017787;

    public static int profile_events_empty = 2132017788;

    public static int profile_image_not_specified = 2132017789;

    public static int profile_options_title = 2132017790;

    public static int project_id = 2132017791;

    public static int public_info = 2132017792;

    public static int public_notice = 2132017793;

    public static int public_title = 2132017794;

    public static int qr_ticket_scan = 2132017795;

    public static int qr_ticket_scanner = 2132017796;

    public static int qr_ticket_scanner_notice = 2132017797;

    public static int question_with_number = 2132017798;

    public static int ratings_and_reviews = 2132017799;

    public static int read_event_reviews = 2132017800;

    public static int redo_search_area = 2132017801;

    public static int refunded_status_notice = 2132017802;

    public static int register = 2132017803;

    public static int registered_status_notice = 2132017804;

    public static int registration = 2132017805;

    public static int registration_cancelled = 2132017806;

    public static int registration_form_copy_link = 2132017807;

    public static int registration_form_link = 2132017808;

    public static int registration_form_not_found = 2132017809;

    public static int registration_link = 2132017810;

    public static int registration_not_needed = 2132017811;

    public static int registration_privacy_policy = 2132017812;

    public static int registration_required = 2132017813;

    public static int registration_status_already_cancelled = 2132017814;

    public static int registration_status_already_paid = 2132017815;

    public static int registration_status_cancelled = 2132017816;

    public static int registration_status_paid = 2132017817;

    public static int registration_status_price_changed = 2132017818;

    public static int registration_status_processing = 2132017819;

    public static int registration_status_refunded = 2132017820;

    public static int registration_status_registered = 2132017821;

    public static int registration_status_scanned = 2132017822;

    public static int registration_terms_of_use = 2132017823;

    public static int registrations_limit = 2132017824;

    public static int resend = 2132017825;

    public static int resend_email = 2132017826;

    public static int resend_verification_notice = 2132017827;

    public static int reset_password = 2132017828;

    public static int retry = 2132017829;

    public static int route = 2132017830;

    public static int save = 2132017831;

    public static int save_notify = 2132017832;

    public static int save_notify_title = 2132017833;

    public static int save_to_calendar = 2132017834;

    public static int scanned_status_notice = 2132017835;

    public static int scanner = 2132017836;

    public static int schedule_date_should_be_chosen = 2132017837;

    public static int schedule_description_max_length = 2132017838;

    public static int schedule_not_valid = 2132017839;

    public static int schedule_of = 2132017840;

    public static int schedule_title = 2132017841;

    public static int schedule_title_max_length = 2132017842;

    public static int search = 2132017843;

    public static int search_hint = 2132017844;

    public static int searching = 2132017847;

    public static int seats_limit_amount = 2132017850;

    public static int seats_limit_amount_short = 2132017851;

    public static int seats_per_attendee_limit_amount = 2132017852;

    public static int seats_per_attendee_limit_amount_notice = 2132017853;

    public static int seats_per_attendee_limit_amount_short = 2132017854;

    public static int secure_tickets_subtitle = 2132017855;

    public static int secure_tickets_title = 2132017856;

    public static int see_all = 2132017857;

    public static int see_all_events = 2132017858;

    public static int send = 2132017859;

    public static int send_again = 2132017860;

    public static int send_attach = 2132017861;

    public static int send_notification = 2132017862;

    public static int sent = 2132017863;

    public static int service_commission = 2132017864;

    public static int service_payments_registration_form_error = 2132017865;

    public static int service_payments_values_error = 2132017866;

    public static int settings = 2132017867;

    public static int share = 2132017868;

    public static int share_clicks = 2132017869;

    public static int share_more = 2132017870;

    public static int share_profile = 2132017871;

    public static int show_map = 2132017872;

    public static int show_results = 2132017873;

    public static int signIn = 2132017876;

    public static int sign_in_notice = 2132017877;

    public static int sign_out = 2132017878;

    public static int sign_out_confirmation = 2132017879;

    public static int signup = 2132017880;

    public static int silent = 2132017881;

    public static int similar = 2132017882;

    public static int skip = 2132017883;

    public static int something_went_wrong = 2132017884;

    public static int something_went_wrong_complain = 2132017885;

    public static int specify_event_location_error = 2132017886;

    public static int specify_seats_limit = 2132017887;

    public static int specify_seats_per_attendee_limit = 2132017888;

    public static int start_from_scratch = 2132017889;

    public static int start_time = 2132017890;

    public static int start_time_bigger_than_end_time_error = 2132017891;

    public static int start_time_not_specified = 2132017892;

    public static int start_typing_search_query_title = 2132017893;

    public static int statistics_title = 2132017894;

    public static int steps_left = 2132017896;

    public static int storage_permission_error = 2132017897;

    public static int surfing_in = 2132017898;

    public static int tap_to_try_again = 2132017899;

    public static int telegram_answer_length_error = 2132017900;

    public static int telegram_email_not_valid = 2132017901;

    public static int telegram_event_not_found = 2132017902;

    public static int telegram_name_not_valid = 2132017903;

    public static int telegram_non_answered_question = 2132017904;

    public static int telegram_number_not_valid = 2132017905;

    public static int telegram_payment_card = 2132017906;

    public static int telegram_payment_chat_id_error = 2132017907;

    public static int telegram_photo_not_specified = 2132017908;

    public static int telegram_question_not_specified = 2132017909;

    public static int telegram_user_already_registered = 2132017910;

    public static int telegram_user_ticket_already_scanned_state = 2132017911;

    public static int telegram_user_ticket_cancelled_state = 2132017912;

    public static int telegram_user_ticket_not_paid_state = 2132017913;

    public static int telegram_user_ticket_scanned_state = 2132017914;

    public static int telegram_username = 2132017915;

    public static int tell_us_more = 2132017916;

    public static int terms_of_use = 2132017917;

    public static int terms_of_use_notice_android = 2132017918;

    public static int text_question_type = 2132017919;

    public static int third_party_link = 2132017920;

    public static int ticket = 2132017921;

    public static int ticket_price = 2132017922;

    public static int ticket_sale = 2132017923;

    public static int ticket_state = 2132017924;

    public static int ticket_status_already_scanned = 2132017925;

    public static int ticket_status_cancelled = 2132017926;

    public static int ticket_status_not_paid = 2132017927;

    public static int ticket_status_scanned = 2132017928;

    public static int ticket_title = 2132017929;

    public static int ticket_title_placeholder = 2132017930;

    public static int ticket_url = 2132017931;

    public static int tickets = 2132017932;

    public static int tickets_available = 2132017933;

    public static int timezone_not_specified = 2132017934;

    public static int timing = 2132017935;

    public static int title = 2132017936;

    public static int title_not_specified = 2132017937;

    public static int today = 2132017938;

    public static int tomorrow = 2132017939;

    public static int try_atlas = 2132017940;

    public static int try_blink = 2132017941;

    public static int try_lviv = 2132017942;

    public static int try_with_another_event_search = 2132017943;

    public static int try_with_another_search = 2132017944;

    public static int twitter = 2132017945;

    public static int unique_code_not_found = 2132017954;

    public static int unique_visitors = 2132017955;

    public static int unlisted_notice = 2132017956;

    public static int unlisted_title = 2132017957;

    public static int upcoming = 2132017958;

    public static int update = 2132017959;

    public static int update_downloaded = 2132017960;

    public static int update_image = 2132017961;

    public static int upload_a_photo = 2132017962;

    public static int upload_image = 2132017963;

    public static int user_already_verified = 2132017964;

    public static int user_attendee_info = 2132017965;

    public static int user_cancelled_participation = 2132017966;

    public static int user_not_found_email = 2132017967;

    public static int user_not_registered = 2132017968;

    public static int user_registration_answers = 2132017969;

    public static int username = 2132017970;

    public static int username_change_applied = 2132017971;

    public static int username_empty = 2132017972;

    public static int username_length = 2132017973;

    public static int username_login_hint = 2132017974;

    public static int username_not_valid = 2132017975;

    public static int username_registred_already = 2132017976;

    public static int users = 2132017977;

    public static int verification_code = 2132017978;

    public static int verification_code_not_entered = 2132017979;

    public static int verification_code_sent = 2132017980;

    public static int verification_expired = 2132017981;

    public static int verify_number = 2132017982;

    public static int version_label = 2132017983;

    public static int view_all = 2132017984;

    public static int views = 2132017985;

    public static int visibility = 2132017986;

    public static int web_site_not_valid = 2132017987;

    public static int website = 2132017988;

    public static int website_enter_valid_link = 2132017989;

    public static int website_hint = 2132017990;

    public static int whatsapp_user = 2132017991;

    public static int who_can_see = 2132017992;

    public static int with_blink = 2132017993;

    public static int with_blink_description = 2132017994;

    public static int with_other_service = 2132017995;

    public static int with_other_service_description = 2132017996;

    public static int wrong_creds = 2132017997;

    public static int wrong_verification_code = 2132017998;

    public static int you = 2132017999;

    public static int your_events = 2132018000;

    public static int your_followings = 2132018001;

    public static int zero_price_notice = 2132018002;

    private string() {}
  }

  public static final class style {
    public static int ActionButtonHorizontalOverflowMenu = 2132082688;

    public static int AdditionalBtnTheme = 2132082689;

    public static int AdditionalIconBtnTheme = 2132082690;

    public static int AppBottomSheetDialogTheme = 2132082702;

    public static int AppCropTheme = 2132082703;

    public static int AppModalStyle = 2132082704;

    public static int AppTheme = 2132082705;

    public static int AppTheme_Material_Calendar = 2132082706;

    public static int AppTheme_Material_Calendar_Button = 2132082707;

    public static int AppTheme_Material_Calendar_Button_HeaderToggleButton = 2132082708;

    public static int AppTheme_Material_Calendar_Divider = 2132082709;

    public static int AppTheme_Material_Calendar_Header = 2132082710;

    public static int AppTheme_Material_Calendar_Text_Hint = 2132082711;

    public static int AppTheme_Material_Calendar_Text_Selection = 2132082712;

    public static int AppTheme_Material_Calendar_Text_SemiBold = 2132082713;

    public static int AppTheme_RippleEffect = 2132082714;

    public static int AppTheme_Toolbar_Light = 2132082715;

    public static int AppTheme_Widget_ActionButton = 2132082716;

    public static int AttendeeCircleImageViewStyle = 2132082717;

    public static int BottomNavigationViewTextStyle = 2132083001;

    public static int BottomSheetDialog = 2132083002;

    public static int CategoryItemTheme = 2132083006;

    public static int ChangeEventSubtitle = 2132083007;

    public static int CheckBoxTheme = 2132083008;

    public static int CircleImageViewStyle = 2132083009;

    public static int CounterTextTheme = 2132083010;

    public static int CreateEventSubtitleTheme = 2132083011;

    public static int CreateEventTitleTheme = 2132083012;

    public static int DateTextTheme = 2132083013;

    public static int DetailedTitleTheme = 2132083014;

    public static int EditTextErrorTextTheme = 2132083015;

    public static int EditTextLoginTheme = 2132083016;

    public static int EditTextMultiLineTheme = 2132083017;

    public static int FellowFollowersCircleImageViewStyle = 2132083018;

    public static int FiltersChosenItemTheme = 2132083019;

    public static int FiltersFilledItemTheme = 2132083020;

    public static int FiltersItemTheme = 2132083021;

    public static int FollowingsAttendeeCircleImageViewStyle = 2132083022;

    public static int HorizontalProgressBarTheme = 2132083023;

    public static int InteractionsTextTheme = 2132083024;

    public static int MainActionBtnTheme = 2132083025;

    public static int PopupIndicator = 2132083060;

    public static int RadioButtonTheme = 2132083061;

    public static int RatingBarTheme = 2132083062;

    public static int RegistrationHintTheme = 2132083063;

    public static int RoundedCornersEventImagePreviewImageView = 2132083064;

    public static int RoundedCornersImageView = 2132083065;

    public static int SearchBarTheme = 2132083083;

    public static int ShapeAppearanceOverlay_App_CornerSize10Percent = 2132083127;

    public static int ShapeAppearanceOverlay_App_CornerSize50Percent = 2132083128;

    public static int ShapeAppearanceOverlay_App_CornerSize6Percent = 2132083129;

    public static int SubtitleTextTheme = 2132083149;

    public static int SwitchTheme = 2132083150;

    public static int TabTextTheme = 2132083151;

    public static int Theme_Blink_Splash = 2132083299;

    public static int TitleTextTheme = 2132083498;

    public static int VerificationEditTextTheme = 2132083499;

    private style() {}
  }

  public static final class styleable {
    public static int CapsuleButton_capsuleButtonText = 0x00000000;

    public static int LoadingCapsuleButton_loadingCapsuleButtonText = 0x00000000;

    public static int LoadingDots_LoadingDots_auto_play = 0x00000000;

    public static int LoadingDots_LoadingDots_dots_color = 0x00000001;

    public static int LoadingDots_LoadingDots_dots_count = 0x00000002;

    public static int LoadingDots_LoadingDots_dots_size = 0x00000003;

    public static int LoadingDots_LoadingDots_dots_space = 0x00000004;

    public static int LoadingDots_LoadingDots_jump_duration = 0x00000005;

    public static int LoadingDots_LoadingDots_jump_height = 0x00000006;

    public static int LoadingDots_LoadingDots_loop_duration = 0x00000007;

    public static int LoadingDots_LoadingDots_loop_start_delay = 0x00000008;

    public static int RectangleButton_rectangleButtonText = 0x00000000;

    public static int TwoTabsLayout_firstTabText = 0x00000000;

    public static int TwoTabsLayout_secondTabText = 0x00000001;

    public static int TwoTabsLayout_thirdTabText = 0x00000002;

    public static int Viewport_Viewport_corner_radius = 0x00000000;

    public static int Viewport_Viewport_height = 0x00000001;

    public static int Viewport_Viewport_width = 0x00000002;

    private styleable() {}

    public static int[] CapsuleButton = { 2130772150 };

    public static int[] LoadingCapsuleButton = { 2130772762 };

    public static int[] LoadingDots = { 2130771968, 2130771969, 2130771970, 2130771971, 2130771972, 2130771973, 2130771974, 2130771975, 2130771976 };

    public static int[] RectangleButton = { 2130772982 };

    public static int[] TwoTabsLayout = { 2130772498, 2130773007, 2130773236 };

    public static int[] Viewport = { 2130771979, 2130771980, 2130771981 };
  }

  public static final class xml {
    public static int provider_paths = 2132213762;

    public static int searchable = 2132213763;

    private xml() {}
  }
}
