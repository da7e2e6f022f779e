package com.lorlalia.dailyrecord;

public final class R {
  private R() {}

  public static final class anim {
    public static int slide_in_bottom = 2130772044;

    public static int slide_out_bottom = 2130772045;

    private anim() {}
  }

  public static final class array {
    public static int food_type = 2130903042;

    private array() {}
  }

  public static final class attr {
    public static int backColor = 2130968648;

    public static int backWidth = 2130968650;

    public static int baseLine_color = 2130968683;

    public static int baseLine_margin_bottom = 2130968684;

    public static int baseLine_width = 2130968685;

    public static int columnCount = 2130968892;

    public static int font_margin_bottom = 2130969120;

    public static int font_margin_top = 2130969121;

    public static int font_top = 2130969122;

    public static int high_frequency = 2130969145;

    public static int high_pointer_margin = 2130969146;

    public static int high_scale_color = 2130969147;

    public static int high_scale_width = 2130969148;

    public static int horizontalSpacing = 2130969157;

    public static int left_margin_left = 2130969312;

    public static int line_interval = 2130969319;

    public static int low_pointer_margin = 2130969340;

    public static int low_scale_color = 2130969341;

    public static int low_scale_width = 2130969342;

    public static int max_index = 2130969406;

    public static int max_velocity = 2130969409;

    public static int middle_frequency = 2130969418;

    public static int middle_pointer_margin = 2130969419;

    public static int middle_scale_color = 2130969420;

    public static int middle_scale_width = 2130969421;

    public static int min_index = 2130969427;

    public static int now_index = 2130969498;

    public static int num_color = 2130969499;

    public static int pointer_bottom_protruding = 2130969543;

    public static int pointer_color = 2130969544;

    public static int pointer_head = 2130969545;

    public static int pointer_margin_top = 2130969546;

    public static int pointer_top = 2130969547;

    public static int pointer_top_protruding = 2130969548;

    public static int pointer_width = 2130969549;

    public static int progColor = 2130969560;

    public static int progFirstColor = 2130969561;

    public static int progStartColor = 2130969562;

    public static int progWidth = 2130969563;

    public static int progress = 2130969564;

    public static int right_margin_right = 2130969589;

    public static int rowHeight = 2130969594;

    public static int scale_position = 2130969597;

    public static int scale_ratio = 2130969598;

    public static int scale_value = 2130969599;

    public static int show_baseLine = 2130969646;

    public static int show_pointer_head = 2130969647;

    public static int sliding_ratio = 2130969660;

    public static int strokeCap = 2130969696;

    public static int text_size = 2130969812;

    public static int units = 2130969909;

    public static int verticalSpacing = 2130969917;

    private attr() {
    }
  }

  public static final class color {
    public static int black = 2131099681;

    public static int colorPointer = 2131099696;

    public static int colorScale = 2131099697;

    public static int colorText = 2131099698;

    public static int color_angry = 2131099699;

    public static int color_angry1 = 2131099700;

    public static int color_cry = 2131099701;

    public static int color_cry1 = 2131099702;

    public static int color_happy = 2131099703;

    public static int color_happy1 = 2131099704;

    public static int color_normal = 2131099705;

    public static int color_normal1 = 2131099706;

    public static int color_sad = 2131099707;

    public static int color_sad1 = 2131099708;

    public static int cup_color = 2131099709;

    public static int deep_blue = 2131099710;

    public static int deep_green = 2131099711;

    public static int deep_green1 = 2131099712;

    public static int deep_main_color = 2131099713;

    public static int deep_orange = 2131099714;

    public static int gray_bg = 2131099762;

    public static int gray_line = 2131099763;

    public static int green_bg = 2131099764;

    public static int ic_launcher_background = 2131099767;

    public static int light_blue = 2131099768;

    public static int light_green = 2131099769;

    public static int light_orange = 2131099770;

    public static int main_action_color = 2131100184;

    public static int main_bg_color = 2131100185;

    public static int main_color = 2131100186;

    public static int medicine_item_bg = 2131100343;

    public static int not_select_color = 2131100399;

    public static int red_color = 2131100410;

    public static int second_title_color = 2131100413;

    public static int select_color = 2131100418;

    public static int shadow_color = 2131100419;

    public static int stroke_blue = 2131100420;

    public static int stroke_green = 2131100421;

    public static int stroke_orange = 2131100422;

    public static int switch_thumb_tint = 2131100429;

    public static int switch_track_tint = 2131100430;

    public static int text_color = 2131100431;

    public static int tip_color = 2131100432;

    public static int white = 2131100534;

    private color() {
    }
  }

  public static final class drawable {
    public static int add_cover_view_bg = 2131230840;

    public static int add_sui_sui_dialog_bg = 2131230841;

    public static int appicon = 2131230842;

    public static int barbeque = 2131230845;

    public static int bottom_dialog_bg = 2131230846;

    public static int btn_normal_shape = 2131230851;

    public static int checkbox_selector = 2131230856;

    public static int custom_dialog_bg = 2131230857;

    public static int deep_green_bg_shape = 2131230859;

    public static int dialog_bg = 2131230865;

    public static int edit_text_bg = 2131230866;

    public static int food_bg_shape = 2131230867;

    public static int gray_bg_shape = 2131230868;

    public static int gray_stroke_bg_shape = 2131230869;

    public static int green_bg_shape = 2131230870;

    public static int green_stroke_bg = 2131230871;

    public static int green_stroke_bg2 = 2131230872;

    public static int ic_launcher_background = 2131230883;

    public static int ic_launcher_foreground = 2131230884;

    public static int icon_add = 2131230893;

    public static int icon_add_cover = 2131230894;

    public static int icon_add_medicine = 2131230895;

    public static int icon_add_sui = 2131230896;

    public static int icon_add_white = 2131230897;

    public static int icon_afternoon = 2131230898;

    public static int icon_angry = 2131230899;

    public static int icon_back = 2131230900;

    public static int icon_barbeque_svg = 2131230901;

    public static int icon_breakfast = 2131230902;

    public static int icon_chart_bottom = 2131230903;

    public static int icon_check = 2131230904;

    public static int icon_check_false = 2131230905;

    public static int icon_check_true = 2131230906;

    public static int icon_checked = 2131230907;

    public static int icon_close = 2131230908;

    public static int icon_close_gray = 2131230909;

    public static int icon_cry = 2131230910;

    public static int icon_daiban = 2131230911;

    public static int icon_dejected = 2131230912;

    public static int icon_delete = 2131230913;

    public static int icon_dinner = 2131230914;

    public static int icon_down = 2131230915;

    public static int icon_drink = 2131230916;

    public static int icon_drink_water = 2131230917;

    public static int icon_edit_green = 2131230918;

    public static int icon_email = 2131230919;

    public static int icon_empty = 2131230920;

    public static int icon_evening = 2131230921;

    public static int icon_flag_store = 2131230922;

    public static int icon_food = 2131230923;

    public static int icon_goal_finish = 2131230924;

    public static int icon_guo_lv = 2131230925;

    public static int icon_happy = 2131230926;

    public static int icon_img_error = 2131230927;

    public static int icon_item_time = 2131230928;

    public static int icon_lunch = 2131230929;

    public static int icon_medicine_plan = 2131230930;

    public static int icon_midnight = 2131230931;

    public static int icon_mood = 2131230932;

    public static int icon_more = 2131230933;

    public static int icon_morning = 2131230934;

    public static int icon_normal = 2131230935;

    public static int icon_null_talk = 2131230936;

    public static int icon_pill = 2131230937;

    public static int icon_pill_blue = 2131230938;

    public static int icon_qq_group = 2131230939;

    public static int icon_record_bottom = 2131230940;

    public static int icon_red_book = 2131230941;

    public static int icon_reduce_medicine = 2131230942;

    public static int icon_repeat = 2131230943;

    public static int icon_right = 2131230944;

    public static int icon_san_can = 2131230945;

    public static int icon_search = 2131230946;

    public static int icon_setting = 2131230947;

    public static int icon_sui_sui = 2131230948;

    public static int icon_tool_date = 2131230949;

    public static int icon_tool_medicine = 2131230950;

    public static int icon_tool_turntable = 2131230951;

    public static int icon_tools = 2131230952;

    public static int icon_uncheck = 2131230953;

    public static int icon_very_happy = 2131230954;

    public static int icon_yellow_notice = 2131230955;

    public static int indicatior_select_shape = 2131230956;

    public static int indicatior_selector = 2131230957;

    public static int indicator_shape = 2131230958;

    public static int indicator_text_color = 2131230959;

    public static int line_point = 2131230960;

    public static int medicine_delete_bg = 2131230985;

    public static int medicine_edit_text_bg = 2131230986;

    public static int medicine_item_bg = 2131230987;

    public static int medicine_radio_checked = 2131230988;

    public static int medicine_radio_normal = 2131230989;

    public static int medicine_radio_selector = 2131230990;

    public static int meidicine_radio_text_color_selector = 2131230991;

    public static int mood_dialog_bg = 2131230992;

    public static int normal_dialog_bg = 2131231031;

    public static int plan_check_selector = 2131231044;

    public static int progress_bar_green = 2131231045;

    public static int rounded_bar_bg = 2131231046;

    public static int switch_thumb = 2131231047;

    public static int switch_track = 2131231048;

    public static int tab_capsule_normal = 2131231049;

    public static int tab_capsule_selected = 2131231050;

    public static int tag_chip_bg = 2131231051;

    public static int tag_library_dialog_bg = 2131231052;

    public static int timeline_dot_shape = 2131231054;

    public static int todo_item_bg = 2131231055;

    public static int tool_time_shape = 2131231056;

    public static int zoon_img_bg = 2131231234;

    private drawable() {
    }
  }

  public static final class font {
    public static int record = 2131296257;

    private font() {}
  }

  public static final class id {
    public static int BUTT = 2131361795;

    public static int ROUND = 2131361800;

    public static int SQUARE = 2131361805;

    public static int ad_container = 2131361865;

    public static int add_count_btn = 2131361867;

    public static int add_custom_date_btn = 2131361868;

    public static int add_img_grid = 2131361869;

    public static int add_medicine_btn = 2131361870;

    public static int add_progress = 2131361871;

    public static int add_section_btn = 2131361872;

    public static int add_sui_btn = 2131361873;

    public static int add_sui_dialog = 2131361874;

    public static int add_todo_btn = 2131361875;

    public static int add_todo_dialog = 2131361876;

    public static int all_filter = 2131361881;

    public static int all_food_list = 2131361882;

    public static int app_name_tv = 2131361888;

    public static int app_version = 2131361889;

    public static int back_btn = 2131361897;

    public static int banner_ad_container = 2131361898;

    public static int base_unit_text = 2131361900;

    public static int beans_btn = 2131361902;

    public static int bei_zhu_text = 2131361905;

    public static int bottom = 2131361909;

    public static int breakfast_btn = 2131361914;

    public static int breakfast_container = 2131361915;

    public static int breakfast_item = 2131361916;

    public static int buy_channel = 2131361918;

    public static int buy_channel_label = 2131361919;

    public static int calendarLayout = 2131361921;

    public static int calendarView = 2131361922;

    public static int camera_img = 2131361924;

    public static int can_text = 2131361925;

    public static int center = 2131361929;

    public static int center_line = 2131361933;

    public static int change_btn = 2131361938;

    public static int checkBox = 2131361939;

    public static int check_img = 2131361940;

    public static int circleImageView = 2131361944;

    public static int clear_history_btn = 2131361946;

    public static int close_store_btn = 2131361951;

    public static int collect_btn = 2131361954;

    public static int confirm_add_todo_btn = 2131361958;

    public static int confirm_custom_btn = 2131361960;

    public static int confirm_drink_btn = 2131361961;

    public static int confirm_know_btn = 2131361962;

    public static int confirm_mood_btn = 2131361963;

    public static int confirm_range_btn = 2131361964;

    public static int confirm_time_btn = 2131361965;

    public static int connect_type_view = 2131361967;

    public static int constraintLayout = 2131361969;

    public static int constraintLayout2 = 2131361970;

    public static int constraintLayout3 = 2131361971;

    public static int contact_email = 2131361972;

    public static int cover_img = 2131361983;

    public static int cuisine_btn = 2131361985;

    public static int curr_drink_progress_text = 2131361986;

    public static int curr_year_month = 2131361987;

    public static int custom_date_area = 2131361991;

    public static int custom_date_container = 2131361992;

    public static int custom_edit = 2131361993;

    public static int custom_food_dialog = 2131361994;

    public static int date_setting_view = 2131361999;

    public static int dates_layout = 2131362000;

    public static int day_count_tv = 2131362001;

    public static int delete_container = 2131362007;

    public static int delete_img = 2131362008;

    public static int delete_message = 2131362009;

    public static int delete_plan_btn = 2131362010;

    public static int dialog_cancel = 2131362020;

    public static int dialog_confirm = 2131362021;

    public static int dialog_content = 2131362022;

    public static int dialog_title = 2131362023;

    public static int dinner_btn = 2131362025;

    public static int dinner_container = 2131362026;

    public static int dinner_item = 2131362027;

    public static int drinkProgressView = 2131362043;

    public static int drink_btn = 2131362044;

    public static int drink_heat_parent = 2131362045;

    public static int drink_heat_view = 2131362046;

    public static int drink_line_chart = 2131362047;

    public static int drink_more_btn = 2131362048;

    public static int drink_status_view = 2131362049;

    public static int drink_water_dialog = 2131362050;

    public static int edit_plan_btn = 2131362057;

    public static int email_fun_btn = 2131362060;

    public static int empty_view = 2131362062;

    public static int end_date_btn = 2131362065;

    public static int enter_dit_btn = 2131362068;

    public static int expiry_label = 2131362073;

    public static int expiry_time = 2131362074;

    public static int fab = 2131362075;

    public static int feed_back_btn = 2131362077;

    public static int filter_view = 2131362082;

    public static int finish_btn = 2131362083;

    public static int flexboxLayout = 2131362093;

    public static int food_flag_img = 2131362096;

    public static int food_name = 2131362097;

    public static int food_radio_group = 2131362098;

    public static int food_radio_parent = 2131362099;

    public static int food_select_view = 2131362100;

    public static int food_type_spinner = 2131362101;

    public static int food_week_heat_view = 2131362102;

    public static int fruit_btn = 2131362107;

    public static int get_all_loading = 2131362109;

    public static int guideline = 2131362119;

    public static int guideline2 = 2131362120;

    public static int guideline3 = 2131362121;

    public static int guideline4 = 2131362122;

    public static int has_check_text = 2131362123;

    public static int hide_dialog_btn = 2131362125;

    public static int hide_food_view_btn = 2131362126;

    public static int history_list = 2131362128;

    public static int imageView = 2131362139;

    public static int imageView1 = 2131362140;

    public static int imageView10 = 2131362141;

    public static int imageView11 = 2131362142;

    public static int imageView12 = 2131362143;

    public static int imageView2 = 2131362144;

    public static int imageView23 = 2131362145;

    public static int imageView235 = 2131362146;

    public static int imageView3 = 2131362147;

    public static int imageView4 = 2131362148;

    public static int imageView5 = 2131362149;

    public static int imageView6 = 2131362150;

    public static int imageView7 = 2131362151;

    public static int imageView8 = 2131362152;

    public static int imageView9 = 2131362153;

    public static int img_container = 2131362159;

    public static int img_grid = 2131362160;

    public static int img_show_view = 2131362161;

    public static int item_content = 2131362169;

    public static int item_index = 2131362170;

    public static int item_mood_img = 2131362171;

    public static int item_mood_parent = 2131362172;

    public static int item_root = 2131362173;

    public static int linearLayout = 2131362194;

    public static int linearLayout2 = 2131362195;

    public static int loading_view = 2131362201;

    public static int lunch_btn = 2131362202;

    public static int lunch_container = 2131362203;

    public static int lunch_item = 2131362204;

    public static int main = 2131362206;

    public static int meat_btn = 2131362232;

    public static int medicine_check_box = 2131362233;

    public static int medicine_container = 2131362234;

    public static int medicine_count = 2131362235;

    public static int medicine_img = 2131362236;

    public static int medicine_img_container = 2131362237;

    public static int medicine_img_icon = 2131362238;

    public static int medicine_list = 2131362239;

    public static int medicine_name = 2131362240;

    public static int medicine_plan_list = 2131362241;

    public static int medicine_second_title = 2131362242;

    public static int medicine_store_view = 2131362243;

    public static int medicine_tip = 2131362244;

    public static int meidicine_percent = 2131362245;

    public static int midnight_btn = 2131362251;

    public static int midnight_container = 2131362252;

    public static int midnight_item = 2131362253;

    public static int milk_btn = 2131362254;

    public static int mood_bar_chart = 2131362266;

    public static int mood_confirm_img = 2131362267;

    public static int mood_content = 2131362268;

    public static int mood_edit = 2131362269;

    public static int mood_happen_time = 2131362270;

    public static int mood_img = 2131362271;

    public static int mood_item_root = 2131362272;

    public static int mood_list = 2131362273;

    public static int mood_record_dialog = 2131362274;

    public static int mood_select_text = 2131362275;

    public static int mood_tablayout = 2131362276;

    public static int mood_viewpage = 2131362277;

    public static int my_medicine_btn = 2131362304;

    public static int next_time_medicine = 2131362315;

    public static int nian_content = 2131362316;

    public static int null_todo_view = 2131362326;

    public static int numberPickerHour = 2131362327;

    public static int numberPickerMinute = 2131362328;

    public static int number_edit = 2131362329;

    public static int other_btn = 2131362351;

    public static int package_count = 2131362355;

    public static int package_size_text = 2131362356;

    public static int package_unit_group = 2131362357;

    public static int package_unit_text = 2131362358;

    public static int page_add_todo_btn = 2131362360;

    public static int page_all = 2131362361;

    public static int page_breakfast_arrow = 2131362362;

    public static int page_breakfast_container = 2131362363;

    public static int page_breakfast_icon = 2131362364;

    public static int page_breakfast_item = 2131362365;

    public static int page_breakfast_name = 2131362366;

    public static int page_container = 2131362367;

    public static int page_dinner_arrow = 2131362368;

    public static int page_dinner_container = 2131362369;

    public static int page_dinner_icon = 2131362370;

    public static int page_dinner_item = 2131362371;

    public static int page_dinner_name = 2131362372;

    public static int page_drink = 2131362373;

    public static int page_drink_empty = 2131362374;

    public static int page_drink_icon = 2131362375;

    public static int page_drink_more_btn = 2131362376;

    public static int page_drink_progress_view = 2131362377;

    public static int page_drink_quick_row = 2131362378;

    public static int page_drink_status_view = 2131362379;

    public static int page_drink_summary = 2131362380;

    public static int page_drink_timeline = 2131362381;

    public static int page_drink_timeline_title = 2131362382;

    public static int page_drink_title = 2131362383;

    public static int page_food = 2131362384;

    public static int page_food_icon = 2131362385;

    public static int page_food_legend = 2131362386;

    public static int page_food_overview = 2131362387;

    public static int page_food_overview_text = 2131362388;

    public static int page_food_structure_bar = 2131362389;

    public static int page_food_structure_container = 2131362390;

    public static int page_food_title = 2131362391;

    public static int page_lunch_arrow = 2131362392;

    public static int page_lunch_container = 2131362393;

    public static int page_lunch_icon = 2131362394;

    public static int page_lunch_item = 2131362395;

    public static int page_lunch_name = 2131362396;

    public static int page_midnight_arrow = 2131362397;

    public static int page_midnight_container = 2131362398;

    public static int page_midnight_icon = 2131362399;

    public static int page_midnight_item = 2131362400;

    public static int page_midnight_name = 2131362401;

    public static int page_mood = 2131362402;

    public static int page_mood_dist_container = 2131362403;

    public static int page_mood_icon = 2131362404;

    public static int page_mood_list = 2131362405;

    public static int page_mood_overview = 2131362406;

    public static int page_mood_overview_text = 2131362407;

    public static int page_mood_title = 2131362408;

    public static int page_null_todo_view = 2131362409;

    public static int page_show_mood_btn = 2131362410;

    public static int page_todo = 2131362411;

    public static int page_todo_icon = 2131362412;

    public static int page_todo_list = 2131362413;

    public static int page_todo_overview = 2131362414;

    public static int page_todo_overview_text = 2131362415;

    public static int page_todo_progress = 2131362416;

    public static int page_todo_title = 2131362417;

    public static int photo_view = 2131362429;

    public static int plan_date = 2131362431;

    public static int plan_empty_view = 2131362432;

    public static int plan_time = 2131362433;

    public static int privacy_btn = 2131362437;

    public static int progressBar = 2131362439;

    public static int progress_tip = 2131362443;

    public static int qq_group_btn = 2131362444;

    public static int quick_drink_100 = 2131362445;

    public static int quick_drink_200 = 2131362446;

    public static int quick_drink_300 = 2131362447;

    public static int quick_drink_custom = 2131362448;

    public static int radio1 = 2131362450;

    public static int radio10 = 2131362451;

    public static int radio11 = 2131362452;

    public static int radio2 = 2131362453;

    public static int radio3 = 2131362454;

    public static int radio4 = 2131362455;

    public static int radio5 = 2131362456;

    public static int radio6 = 2131362457;

    public static int radio7 = 2131362458;

    public static int radio8 = 2131362459;

    public static int radio9 = 2131362460;

    public static int radioGroup = 2131362461;

    public static int radio_bang = 2131362462;

    public static int radio_box = 2131362463;

    public static int radio_chart = 2131362464;

    public static int radio_package = 2131362465;

    public static int radio_ping = 2131362466;

    public static int radio_record = 2131362467;

    public static int radio_sui_sui = 2131362468;

    public static int radio_tool = 2131362469;

    public static int range_count = 2131362470;

    public static int range_date_text = 2131362471;

    public static int record_tab_0 = 2131362474;

    public static int record_tab_1 = 2131362475;

    public static int record_tab_2 = 2131362476;

    public static int record_tab_3 = 2131362477;

    public static int record_tab_4 = 2131362478;

    public static int record_tab_container = 2131362479;

    public static int record_time = 2131362480;

    public static int recyclerView = 2131362482;

    public static int red_book_btn = 2131362483;

    public static int reduce_count_btn = 2131362484;

    public static int reduce_progress = 2131362485;

    public static int remove_btn = 2131362486;

    public static int remove_img_btn = 2131362487;

    public static int repeat_area = 2131362488;

    public static int repeat_custom_btn = 2131362489;

    public static int repeat_daily_btn = 2131362490;

    public static int repeat_icon = 2131362491;

    public static int repeat_type_area = 2131362492;

    public static int repeat_weekly_btn = 2131362493;

    public static int save_medicine_btn = 2131362506;

    public static int scaleView = 2131362511;

    public static int scroll_view = 2131362518;

    public static int search_dialog = 2131362524;

    public static int search_edit = 2131362525;

    public static int search_result_list = 2131362530;

    public static int second_title = 2131362533;

    public static int section_dialog = 2131362534;

    public static int section_dialog_title = 2131362535;

    public static int section_list = 2131362536;

    public static int section_name_edit = 2131362537;

    public static int section_str = 2131362538;

    public static int section_title = 2131362539;

    public static int select_food_list = 2131362542;

    public static int select_img_btn = 2131362543;

    public static int setting_btn = 2131362546;

    public static int seven_filter = 2131362547;

    public static int shadow_view = 2131362548;

    public static int show_cover_upload_type = 2131362555;

    public static int show_custom_food_dialog = 2131362556;

    public static int show_mood_btn = 2131362557;

    public static int show_search_btn = 2131362558;

    public static int splash_container = 2131362575;

    public static int splash_half_size_image = 2131362576;

    public static int splash_half_size_layout = 2131362577;

    public static int store_base_amount = 2131362598;

    public static int store_empty_view = 2131362599;

    public static int store_medicine_list = 2131362600;

    public static int store_package_amount = 2131362601;

    public static int sui_nian_parent = 2131362605;

    public static int sui_sui_edit = 2131362606;

    public static int sui_sui_list = 2131362607;

    public static int switch_repeat = 2131362610;

    public static int tag_area = 2131362616;

    public static int tag_container = 2131362617;

    public static int tag_delete_btn = 2131362618;

    public static int tag_library_btn = 2131362619;

    public static int tag_library_cancel_btn = 2131362620;

    public static int tag_library_close = 2131362621;

    public static int tag_library_confirm_btn = 2131362622;

    public static int tag_library_dialog = 2131362623;

    public static int tag_library_guideline = 2131362624;

    public static int tag_library_input = 2131362625;

    public static int tag_library_input_row = 2131362626;

    public static int tag_library_list = 2131362627;

    public static int tag_library_shadow = 2131362628;

    public static int tag_library_show_add_btn = 2131362629;

    public static int tag_library_title = 2131362630;

    public static int tag_library_top_barrier = 2131362631;

    public static int tag_text = 2131362637;

    public static int take_photo_btn = 2131362642;

    public static int target_finish_dialog = 2131362643;

    public static int text123 = 2131362645;

    public static int textView = 2131362652;

    public static int textView1 = 2131362653;

    public static int textView10 = 2131362654;

    public static int textView11 = 2131362655;

    public static int textView12 = 2131362656;

    public static int textView121 = 2131362657;

    public static int textView123 = 2131362658;

    public static int textView13 = 2131362659;

    public static int textView134 = 2131362660;

    public static int textView14 = 2131362661;

    public static int textView15 = 2131362662;

    public static int textView17 = 2131362663;

    public static int textView18 = 2131362664;

    public static int textView19 = 2131362665;

    public static int textView2 = 2131362666;

    public static int textView20 = 2131362667;

    public static int textView21 = 2131362668;

    public static int textView22 = 2131362669;

    public static int textView23 = 2131362670;

    public static int textView26 = 2131362671;

    public static int textView29 = 2131362672;

    public static int textView3 = 2131362673;

    public static int textView4 = 2131362674;

    public static int textView43 = 2131362675;

    public static int textView5 = 2131362676;

    public static int textView6 = 2131362677;

    public static int textView7 = 2131362678;

    public static int textView8 = 2131362679;

    public static int textView9 = 2131362680;

    public static int textView_title = 2131362681;

    public static int text_drink = 2131362683;

    public static int text_edit_todo = 2131362684;

    public static int text_food = 2131362685;

    public static int text_mood = 2131362689;

    public static int text_todo = 2131362690;

    public static int textview5 = 2131362700;

    public static int thirty_filter = 2131362701;

    public static int time_setting_view = 2131362703;

    public static int time_text = 2131362704;

    public static int timeline_amount = 2131362705;

    public static int timeline_dot = 2131362706;

    public static int timeline_item_root = 2131362707;

    public static int timeline_time = 2131362708;

    public static int timeline_total = 2131362709;

    public static int tip_content = 2131362710;

    public static int tip_label = 2131362711;

    public static int tip_toast = 2131362712;

    public static int title_bar = 2131362715;

    public static int title_text = 2131362717;

    public static int to_manu_btn = 2131362718;

    public static int to_new_medicine_btn = 2131362719;

    public static int to_search_btn = 2131362720;

    public static int to_update_btn = 2131362721;

    public static int today_btn = 2131362722;

    public static int today_circle_todo_view = 2131362723;

    public static int today_filter = 2131362724;

    public static int today_percent = 2131362725;

    public static int today_todo_text = 2131362726;

    public static int todo_content = 2131362727;

    public static int todo_delete_container = 2131362728;

    public static int todo_delete_img = 2131362729;

    public static int todo_edit = 2131362730;

    public static int todo_list = 2131362731;

    public static int tool_date_btn = 2131362733;

    public static int tool_medicine_btn = 2131362734;

    public static int tool_time_btn = 2131362735;

    public static int tool_turntable_btn = 2131362736;

    public static int top = 2131362739;

    public static int top_bar = 2131362741;

    public static int tvResult = 2131362777;

    public static int type_radio_group = 2131362787;

    public static int used_up_tip = 2131362796;

    public static int user_protocol = 2131362797;

    public static int vegetable_btn = 2131362798;

    public static int view = 2131362800;

    public static int view2 = 2131362801;

    public static int view3 = 2131362802;

    public static int view4 = 2131362803;

    public static int view5 = 2131362804;

    public static int view8 = 2131362805;

    public static int view9 = 2131362806;

    public static int view_point = 2131362809;

    public static int viewpage = 2131362815;

    public static int web_view_title = 2131362820;

    public static int webview = 2131362821;

    public static int week_day_1 = 2131362822;

    public static int week_day_2 = 2131362823;

    public static int week_day_3 = 2131362824;

    public static int week_day_4 = 2131362825;

    public static int week_day_5 = 2131362826;

    public static int week_day_6 = 2131362827;

    public static int week_day_7 = 2131362828;

    public static int week_days_container = 2131362829;

    public static int wheelView = 2131362831;

    public static int work_name_edit = 2131362835;

    public static int xiao_hong_shu = 2131362846;

    public static int yes_circle_todo_view = 2131362847;

    public static int yes_percent = 2131362848;

    public static int yes_todo_text = 2131362849;

    public static int zoom_img = 2131362850;

    private id() {}
  }

  public static final class layout {
    public static int activity_launcher = 2131558428;

    public static int activity_medicine_main = 2131558429;

    public static int activity_mine = 2131558430;

    public static int activity_my_medicine_store = 2131558431;

    public static int activity_my_webview = 2131558432;

    public static int activity_new_medicine = 2131558433;

    public static int activity_new_plan = 2131558434;

    public static int activity_plan_detail = 2131558435;

    public static int activity_splash = 2131558436;

    public static int activity_update_log = 2131558437;

    public static int activity_wheel = 2131558438;

    public static int custom_dialog_layout = 2131558440;

    public static int fragment_chart = 2131558458;

    public static int fragment_mine = 2131558459;

    public static int fragment_record = 2131558460;

    public static int fragment_sui_sui = 2131558461;

    public static int fragment_tools = 2131558462;

    public static int item_added_medicine = 2131558463;

    public static int item_drink_timeline = 2131558464;

    public static int item_grid_img = 2131558465;

    public static int item_medicine = 2131558466;

    public static int item_medicine_plan = 2131558467;

    public static int item_mood_list = 2131558468;

    public static int item_plan_store_medicine_list = 2131558469;

    public static int item_sui_sui_nian = 2131558470;

    public static int item_tag = 2131558471;

    public static int item_tag_chip = 2131558472;

    public static int item_tag_library_chip = 2131558473;

    public static int item_tag_section_header = 2131558474;

    public static int item_todo = 2131558475;

    public static int item_wheel_result_history = 2131558476;

    public static int item_wheel_section = 2131558477;

    public static int layout_fab_menu = 2131558478;

    public static int loading_view = 2131558480;

    public static int mood_item_layout = 2131558500;

    public static int page_drink = 2131558539;

    public static int page_food = 2131558540;

    public static int page_mood = 2131558541;

    public static int page_todo = 2131558542;

    public static int select_item_tag = 2131558546;

    private layout() {
    }
  }

  public static final class mipmap {
    public static int app_icon = 2131755008;

    public static int ic_launcher = 2131755009;

    public static int ic_launcher_round = 2131755010;

    private mipmap() {}
  }

  public static final class string {
    public static int app_name = 2131951644;

    public static int update_log = 2131951971;

    private string() {
    }
  }

  public static final class style {
    public static int Base_Theme_DailyRecord = 2132017242;

    public static int FabShapeOverlay = 2132017456;

    public static int MyCheckBox = 2132017478;

    public static int PopupAnimation = 2132017493;

    public static int Theme_DailyRecord = 2132017719;

    private style() {}
  }

  public static final class styleable {
    public static int CircularProgressView_backColor = 0;

    public static int CircularProgressView_backWidth = 1;

    public static int CircularProgressView_progColor = 2;

    public static int CircularProgressView_progFirstColor = 3;

    public static int CircularProgressView_progStartColor = 4;

    public static int CircularProgressView_progWidth = 5;

    public static int CircularProgressView_progress = 6;

    public static int GridRadioGroup_columnCount = 0;

    public static int GridRadioGroup_horizontalSpacing = 1;

    public static int GridRadioGroup_rowHeight = 2;

    public static int GridRadioGroup_verticalSpacing = 3;

    public static int ScaleView_baseLine_color = 0;

    public static int ScaleView_baseLine_margin_bottom = 1;

    public static int ScaleView_baseLine_width = 2;

    public static int ScaleView_font_margin_bottom = 3;

    public static int ScaleView_font_margin_top = 4;

    public static int ScaleView_font_top = 5;

    public static int ScaleView_high_frequency = 6;

    public static int ScaleView_high_pointer_margin = 7;

    public static int ScaleView_high_scale_color = 8;

    public static int ScaleView_high_scale_width = 9;

    public static int ScaleView_left_margin_left = 10;

    public static int ScaleView_line_interval = 11;

    public static int ScaleView_low_pointer_margin = 12;

    public static int ScaleView_low_scale_color = 13;

    public static int ScaleView_low_scale_width = 14;

    public static int ScaleView_max_index = 15;

    public static int ScaleView_max_velocity = 16;

    public static int ScaleView_middle_frequency = 17;

    public static int ScaleView_middle_pointer_margin = 18;

    public static int ScaleView_middle_scale_color = 19;

    public static int ScaleView_middle_scale_width = 20;

    public static int ScaleView_min_index = 21;

    public static int ScaleView_now_index = 22;

    public static int ScaleView_num_color = 23;

    public static int ScaleView_pointer_bottom_protruding = 24;

    public static int ScaleView_pointer_color = 25;

    public static int ScaleView_pointer_head = 26;

    public static int ScaleView_pointer_margin_top = 27;

    public static int ScaleView_pointer_top = 28;

    public static int ScaleView_pointer_top_protruding = 29;

    public static int ScaleView_pointer_width = 30;

    public static int ScaleView_right_margin_right = 31;

    public static int ScaleView_scale_position = 32;

    public static int ScaleView_scale_ratio = 33;

    public static int ScaleView_scale_value = 34;

    public static int ScaleView_show_baseLine = 35;

    public static int ScaleView_show_pointer_head = 36;

    public static int ScaleView_sliding_ratio = 37;

    public static int ScaleView_strokeCap = 38;

    public static int ScaleView_text_size = 39;

    public static int ScaleView_units = 40;

    public static int[] CircularProgressView = {
      2130968648, 2130968650, 2130969560, 2130969561, 2130969562,
      2130969563, 2130969564
    };

    public static int[] GridRadioGroup = {
      2130968892, 2130969157, 2130969594, 2130969917
    };

    public static int[] ScaleView = {
      2130968683, 2130968684, 2130968685, 2130969120, 2130969121,
      2130969122, 2130969145, 2130969146, 2130969147, 2130969148,
      2130969312, 2130969319, 2130969340, 2130969341, 2130969342,
      2130969406, 2130969409, 2130969418, 2130969419, 2130969420,
      2130969421, 2130969427, 2130969498, 2130969499, 2130969543,
      2130969544, 2130969545, 2130969546, 2130969547, 2130969548,
      2130969549, 2130969589, 2130969597, 2130969598, 2130969599,
      2130969646, 2130969647, 2130969660, 2130969696, 2130969812,
      2130969909
    };

    private styleable() {}
  }

  public static final class xml {
    public static int backup_rules = 2132148224;

    public static int bd_file_paths = 2132148225;

    public static int data_extraction_rules = 2132148226;

    public static int file_paths = 2132148227;

    public static int pangle_file_paths = 2132148228;

    private xml() {}
  }
}
