/*
 * Turns a layout resource id and an inflated root view into the matching generated binding object.
 * It also answers two reverse lookups: from a tag string to a layout id, and from a numeric
 * binding-variable id to its name. getDataBinder turns the resource id into a small local index
 * through layoutIndexes and requires the root view to carry a tag. It then passes the index to one
 * of two switch methods, split at 50, and each case checks the tag against one fixed string before
 * building the binding. The reverse tables live in two nested classes and are filled once in
 * static initializers. collectDependencies hands the data binding runtime new mapper instances
 * from seven other modules.
 */
package sn.ai.brarodex;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import sn.ai.brarodex.databinding.ActicitySplashBindingImpl;
import sn.ai.brarodex.databinding.ActivityBindPhoneBindingImpl;
import sn.ai.brarodex.databinding.ActivityChatBindingImpl;
import sn.ai.brarodex.databinding.ActivityFeedbackBindingImpl;
import sn.ai.brarodex.databinding.ActivityFriendBindingImpl;
import sn.ai.brarodex.databinding.ActivityHomeBindingImpl;
import sn.ai.brarodex.databinding.ActivityIntroduceBindingImpl;
import sn.ai.brarodex.databinding.ActivityLoginBindingImpl;
import sn.ai.brarodex.databinding.ActivityLookWordBindingImpl;
import sn.ai.brarodex.databinding.ActivityMsgBindingImpl;
import sn.ai.brarodex.databinding.ActivityNickBindingImpl;
import sn.ai.brarodex.databinding.ActivityPersonalDataBindingImpl;
import sn.ai.brarodex.databinding.ActivityPhaseBindingImpl;
import sn.ai.brarodex.databinding.ActivityReciteWordBindingImpl;
import sn.ai.brarodex.databinding.ActivityReportBindingImpl;
import sn.ai.brarodex.databinding.ActivityRoleBindingImpl;
import sn.ai.brarodex.databinding.ActivitySchoolBindingImpl;
import sn.ai.brarodex.databinding.ActivitySelfTagBindingImpl;
import sn.ai.brarodex.databinding.ActivitySentenceBindingImpl;
import sn.ai.brarodex.databinding.ActivitySettingBindingImpl;
import sn.ai.brarodex.databinding.ActivitySexBindingImpl;
import sn.ai.brarodex.databinding.ActivityShareBindingImpl;
import sn.ai.brarodex.databinding.ActivityTalkRoomBindingImpl;
import sn.ai.brarodex.databinding.ActivityTestQuestionsBindingImpl;
import sn.ai.brarodex.databinding.ActivityTipOffBindingImpl;
import sn.ai.brarodex.databinding.ActivityTopicBindingImpl;
import sn.ai.brarodex.databinding.ActivityTranslateBindingImpl;
import sn.ai.brarodex.databinding.ActivityUserInfoBindingImpl;
import sn.ai.brarodex.databinding.ActivityVipBindingImpl;
import sn.ai.brarodex.databinding.ActivityWebBindingImpl;
import sn.ai.brarodex.databinding.ActivityWordBookBindingImpl;
import sn.ai.brarodex.databinding.ActivityWordDetailBindingImpl;
import sn.ai.brarodex.databinding.CommonDialogBindingImpl;
import sn.ai.brarodex.databinding.DialogLogoutBindingImpl;
import sn.ai.brarodex.databinding.DialogPrivacyLayoutBindingImpl;
import sn.ai.brarodex.databinding.FragmentBookBindingImpl;
import sn.ai.brarodex.databinding.FragmentCenterBindingImpl;
import sn.ai.brarodex.databinding.FragmentHomeBindingImpl;
import sn.ai.brarodex.databinding.FragmentPhoneticBindingImpl;
import sn.ai.brarodex.databinding.FragmentQuestionBindingImpl;
import sn.ai.brarodex.databinding.FragmentReciteWordBindingImpl;
import sn.ai.brarodex.databinding.FragmentRoleBindingImpl;
import sn.ai.brarodex.databinding.FragmentRoomlistBindingImpl;
import sn.ai.brarodex.databinding.FragmentTalkBindingImpl;
import sn.ai.brarodex.databinding.FragmentTopicBindingImpl;
import sn.ai.brarodex.databinding.FragmentWordParaphraseBindingImpl;
import sn.ai.brarodex.databinding.HintDialogBindingImpl;
import sn.ai.brarodex.databinding.ImChatRecyclerMessageBindingImpl;
import sn.ai.brarodex.databinding.ImChatRecyclerReceiveTextItemBindingImpl;
import sn.ai.brarodex.databinding.ImChatRecyclerSendImgItemBindingImpl;
import sn.ai.brarodex.databinding.ImChatRecyclerSendTextItemBindingImpl;
import sn.ai.brarodex.databinding.ImChatRecyclerVipItemBindingImpl;
import sn.ai.brarodex.databinding.ImInputboxBindingImpl;
import sn.ai.brarodex.databinding.ImTalkInputboxBindingImpl;
import sn.ai.brarodex.databinding.ImTalkRecyclerReceiveTextItemBindingImpl;
import sn.ai.brarodex.databinding.ImTalkRecyclerSendTextItemBindingImpl;
import sn.ai.brarodex.databinding.ImTalkRecyclerVipItemBindingImpl;
import sn.ai.brarodex.databinding.InterestTagItemBindingImpl;
import sn.ai.brarodex.databinding.IntroduceDialogBindingImpl;
import sn.ai.brarodex.databinding.InviteCodeBindDialogBindingImpl;
import sn.ai.brarodex.databinding.ItemBookBindingImpl;
import sn.ai.brarodex.databinding.ItemChatButtonBindingImpl;
import sn.ai.brarodex.databinding.ItemChatEndBindingImpl;
import sn.ai.brarodex.databinding.ItemMsgBindingImpl;
import sn.ai.brarodex.databinding.ItemPhaseSpeedBindingImpl;
import sn.ai.brarodex.databinding.ItemSceneBindingImpl;
import sn.ai.brarodex.databinding.ItemSentenceBindingImpl;
import sn.ai.brarodex.databinding.ItemTagBindingImpl;
import sn.ai.brarodex.databinding.ItemRoleBindingImpl;
import sn.ai.brarodex.databinding.ItemTopicBindingImpl;
import sn.ai.brarodex.databinding.ItemTopicTitleBindingImpl;
import sn.ai.brarodex.databinding.ItemTranslateExplainBindingImpl;
import sn.ai.brarodex.databinding.ItemVipBindingImpl;
import sn.ai.brarodex.databinding.ItemWordBookBindingImpl;
import sn.ai.brarodex.databinding.ItemWordExplainBindingImpl;
import sn.ai.brarodex.databinding.ItemWordExplainDetailBindingImpl;
import sn.ai.brarodex.databinding.ItemWordExplainDialogBindingImpl;
import sn.ai.brarodex.databinding.ItemWordLookBindingImpl;
import sn.ai.brarodex.databinding.PerfectionDataDialogBindingImpl;
import sn.ai.brarodex.databinding.PhoneticItemBindingImpl;
import sn.ai.brarodex.databinding.PictureVerificationCodeDialogBindingImpl;
import sn.ai.brarodex.databinding.ReadAfterDialogBindingImpl;
import sn.ai.brarodex.databinding.RecordingDialogBindingImpl;
import sn.ai.brarodex.databinding.SentenceOptimizeDialogBindingImpl;
import sn.ai.brarodex.databinding.TalkRoomItemBindingImpl;
import sn.ai.brarodex.databinding.ToneItemBindingImpl;
import sn.ai.brarodex.databinding.ToolbarLayoutBindingImpl;
import sn.ai.brarodex.databinding.TranslateLanguageDialogBindingImpl;
import sn.ai.brarodex.databinding.TranslateLanguageItemBindingImpl;
import sn.ai.brarodex.databinding.WordAnswerItemBindingImpl;
import sn.ai.brarodex.databinding.WordDialogBindingImpl;
import sn.ai.brarodex.databinding.WordListItemBindingImpl;
import sn.ai.brarodex.databinding.WordSentenceItemBindingImpl;
import sn.ai.brarodex.databinding.WordTranItemBindingImpl;

/**
 * Holds no instance state: every table is static, so all instances give the same answers. Five
 * methods override DataBinderMapper, and two public group methods carry the per-layout cases that
 * getDataBinder selects between.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps each R.layout id to a local index from 1 to 95. Index 0 is reserved as the "not found"
   * result of SparseIntArray.get. Each index must match exactly one case, either in
   * createFirstGroupBinding (1..50) or in createSecondGroupBinding (51..95). The capacity 95
   * equals the number of entries put below.
   */
  public static final SparseIntArray layoutIndexes = new SparseIntArray(95);

  static {
    // R.layout values are large generated numbers that cannot serve directly as switch cases, so
    // this table maps each one onto a small index. The 95 passed to the constructor is only an
    // initial capacity, and put grows the arrays when more entries arrive. Indexes start at 1
    // because get returns 0 for a key that was never put, so 0 must stay free to mean "not
    // listed".
    layoutIndexes.put(R.layout.acticity_splash, 1);
    layoutIndexes.put(R.layout.activity_bind_phone, 2);
    layoutIndexes.put(R.layout.activity_chat, 3);
    layoutIndexes.put(R.layout.activity_feedback, 4);
    layoutIndexes.put(R.layout.activity_friend, 5);
    layoutIndexes.put(R.layout.activity_home, 6);
    layoutIndexes.put(R.layout.activity_introduce, 7);
    layoutIndexes.put(R.layout.activity_login, 8);
    layoutIndexes.put(R.layout.activity_look_word, 9);
    layoutIndexes.put(R.layout.activity_msg, 10);
    layoutIndexes.put(R.layout.activity_nick, 11);
    layoutIndexes.put(R.layout.activity_personal_data, 12);
    layoutIndexes.put(R.layout.activity_phase, 13);
    layoutIndexes.put(R.layout.activity_recite_word, 14);
    layoutIndexes.put(R.layout.activity_report, 15);
    layoutIndexes.put(R.layout.activity_role, 16);
    layoutIndexes.put(R.layout.activity_school, 17);
    layoutIndexes.put(R.layout.activity_self_tag, 18);
    layoutIndexes.put(R.layout.activity_setting, 19);
    layoutIndexes.put(R.layout.activity_sex, 20);
    layoutIndexes.put(R.layout.activity_share, 21);
    layoutIndexes.put(R.layout.activity_talk_room, 22);
    layoutIndexes.put(R.layout.activity_tip_off, 23);
    layoutIndexes.put(R.layout.activity_topic, 24);
    layoutIndexes.put(R.layout.activity_translate, 25);
    layoutIndexes.put(R.layout.activity_user_info, 26);
    layoutIndexes.put(R.layout.activity_vip, 27);
    layoutIndexes.put(R.layout.activity_web, 28);
    layoutIndexes.put(R.layout.activity_word_book, 29);
    layoutIndexes.put(R.layout.activity_word_detail, 30);
    layoutIndexes.put(R.layout.common_dialog, 31);
    layoutIndexes.put(R.layout.dialog_logout, 32);
    layoutIndexes.put(R.layout.dialog_privacy_layout, 33);
    layoutIndexes.put(R.layout.fragment_book, 34);
    layoutIndexes.put(R.layout.fragment_center, 35);
    layoutIndexes.put(R.layout.fragment_home, 36);
    layoutIndexes.put(R.layout.fragment_phonetic, 37);
    layoutIndexes.put(R.layout.fragment_question, 38);
    layoutIndexes.put(R.layout.fragment_recite_word, 39);
    layoutIndexes.put(R.layout.fragment_role, 40);
    layoutIndexes.put(R.layout.fragment_roomlist, 41);
    layoutIndexes.put(R.layout.fragment_talk, 42);
    layoutIndexes.put(R.layout.fragment_topic, 43);
    layoutIndexes.put(R.layout.fragment_word_paraphrase, 44);
    layoutIndexes.put(R.layout.hint_dialog, 45);
    layoutIndexes.put(R.layout.im_chat_recycler_message, 46);
    layoutIndexes.put(R.layout.im_chat_recycler_receive_text_item, 47);
    layoutIndexes.put(R.layout.im_chat_recycler_send_img_item, 48);
    layoutIndexes.put(R.layout.im_chat_recycler_send_text_item, 49);
    // Index 50 is the last one routed to createFirstGroupBinding, since (50 - 1) / 50 is 0 in
    // integer division.
    layoutIndexes.put(R.layout.im_chat_recycler_vip_item, 50);
    // Index 51 is the first one routed to createSecondGroupBinding, since (51 - 1) / 50 is 1.
    layoutIndexes.put(R.layout.im_inputbox, 51);
    layoutIndexes.put(R.layout.im_talk_inputbox, 52);
    layoutIndexes.put(R.layout.im_talk_recycler_receive_text_item, 53);
    layoutIndexes.put(R.layout.im_talk_recycler_send_text_item, 54);
    layoutIndexes.put(R.layout.im_talk_recycler_vip_item, 55);
    layoutIndexes.put(R.layout.interest_tag_item, 56);
    layoutIndexes.put(R.layout.introduce_dialog, 57);
    layoutIndexes.put(R.layout.invite_code_bind_dialog, 58);
    layoutIndexes.put(R.layout.item_book, 59);
    layoutIndexes.put(R.layout.item_msg, 60);
    layoutIndexes.put(R.layout.item_phase_speed, 61);
    layoutIndexes.put(R.layout.item_scene, 62);
    layoutIndexes.put(R.layout.item_tag, 63);
    layoutIndexes.put(R.layout.item_topic, 64);
    layoutIndexes.put(R.layout.item_topic_title, 65);
    layoutIndexes.put(R.layout.item_translate_explain, 66);
    layoutIndexes.put(R.layout.item_vip, 67);
    layoutIndexes.put(R.layout.item_word_book, 68);
    layoutIndexes.put(R.layout.item_word_explain, 69);
    layoutIndexes.put(R.layout.item_word_explain_detail, 70);
    layoutIndexes.put(R.layout.item_word_explain_dialog, 71);
    layoutIndexes.put(R.layout.item_word_look, 72);
    layoutIndexes.put(R.layout.perfection_data_dialog, 73);
    layoutIndexes.put(R.layout.phonetic_item, 74);
    layoutIndexes.put(R.layout.picture_verification_code_dialog, 75);
    layoutIndexes.put(R.layout.read_after_dialog, 76);
    layoutIndexes.put(R.layout.recording_dialog, 77);
    layoutIndexes.put(R.layout.sentence_optimize_dialog, 78);
    layoutIndexes.put(R.layout.talk_room_item, 79);
    layoutIndexes.put(R.layout.tone_item, 80);
    layoutIndexes.put(R.layout.toolbar_layout, 81);
    layoutIndexes.put(R.layout.translate_language_dialog, 82);
    layoutIndexes.put(R.layout.translate_language_item, 83);
    layoutIndexes.put(R.layout.word_answer_item, 84);
    layoutIndexes.put(R.layout.word_dialog, 85);
    layoutIndexes.put(R.layout.word_list_item, 86);
    layoutIndexes.put(R.layout.word_sentence_item, 87);
    // 95 is the highest index in use. It falls in group (95 - 1) / 50 = 1.
    layoutIndexes.put(R.layout.word_tran_item, 88);
    // From here on the entries are not in alphabetical order by layout name. Order does not matter
    // to the lookups. What matters is that each index is unique and has a matching case in a group
    // method. A second put for the same layout id would replace the earlier index, leaving its old
    // case unreachable.
    layoutIndexes.put(R.layout.activity_about, 89);
    layoutIndexes.put(R.layout.activity_sentence, 90);
    layoutIndexes.put(R.layout.activity_test_questions, 91);
    layoutIndexes.put(R.layout.item_sentence, 92);
    layoutIndexes.put(R.layout.item_chat_button, 93);
    layoutIndexes.put(R.layout.item_chat_robot, 94);
    layoutIndexes.put(R.layout.item_chat_end, 95);
    // This is the 96th entry and the highest index. (96 - 1) / 50 is 1, so it goes to the second
    // group, which has a case 96. A new index from 97 to 100 would also go to the second group and
    // needs its own case there. Index 101 would give group 2, which getDataBinder never tests, so
    // the call would end in null.
    layoutIndexes.put(R.layout.item_role, 96);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that was never put comes back as 0. The check below then skips everything, so an
    // unknown layout returns null without the view being touched at all.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts listed here. A tagless view of an unknown layout
      // therefore gets null, while a tagless view of a listed layout throws a RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are dispatched in groups of 50
      int groupIndex = (localizedLayoutId - 1) / 50;
      // Subtracting 1 before dividing is what keeps index 50 in group 0, because 50 / 50 alone
      // would be 1. With indexes running from 1 to 96, the result here is always 0 or 1.
      if(groupIndex == 0) {
        return createFirstGroupBinding(component, view, localizedLayoutId, tag);
      }
      if(groupIndex == 1) {
        return createSecondGroupBinding(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for an id missing from layoutIndexes, or when a group method returns null because
    // the index has no case in its switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and empty checks come before views[0] is read, so neither input can cause an
    // exception. The caller just gets null.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as the single-view overload: 0 means the layout is not listed, and the tag
    // check is skipped.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view of the array has its tag checked. The other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here. This overload therefore returns null even for a
    // listed layout with a tagged first view, and it calls neither group method.
    return null;
  }

  /**
   * Builds the binding for local indexes 1 to 50. The component argument is passed unchanged into
   * every binding constructor. Each case accepts exactly one tag string and throws
   * IllegalArgumentException for anything else, so a view tree with an unexpected tag never gets a
   * binding object. An index with no case leaves the switch and yields null.
   */
  public final ViewDataBinding createFirstGroupBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  1: {
        // The string literal is the receiver of equals, so the test cannot throw a
        // NullPointerException whatever the tag holds. A tag that is not a String just fails the
        // comparison and reaches the throw.
        if ("layout/acticity_splash_0".equals(tag)) {
          // Binding class names follow the layout name in camel case plus BindingImpl, so
          // acticity_splash pairs with ActicitySplashBindingImpl. A new layout added to this group
          // needs its import, its layoutIndexes entry, a case here and a key in
          // InnerLayoutIdLookup.
          return new ActicitySplashBindingImpl(component, view);
        }
          // Every case ends in either return or throw. That is why no break is written and control
          // can never fall into the next case.
          throw new IllegalArgumentException("The tag for acticity_splash is invalid. Received: " + tag);
        }
      case  2: {
        // The accepted tag is "layout/" followed by the layout name and "_0". InnerLayoutIdLookup
        // uses the identical string as its key for the same layout, so renaming a layout means
        // changing both strings together.
        if ("layout/activity_bind_phone_0".equals(tag)) {
          return new ActivityBindPhoneBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
        }
      case  3: {
        // Worked example: a root view from activity_chat maps to index 3. Tagged
        // "layout/activity_chat_0", it gets a new ActivityChatBindingImpl. The same view tagged
        // "layout/activity_home_0" throws, and that received tag appears in the message.
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
      case  4: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
          // The message is built by string concatenation, so a tag of any type shows up through
          // its toString. The layout name in the message is fixed text and must be edited by hand
          // if the layout is renamed.
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
      case  5: {
        if ("layout/activity_friend_0".equals(tag)) {
          return new ActivityFriendBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for activity_friend is invalid. Received: " + tag);
        }
      case  6: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
      case  7: {
        if ("layout/activity_introduce_0".equals(tag)) {
          return new ActivityIntroduceBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for activity_introduce is invalid. Received: " + tag);
        }
      case  8: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
      case  9: {
        if ("layout/activity_look_word_0".equals(tag)) {
          return new ActivityLookWordBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for activity_look_word is invalid. Received: " + tag);
        }
      case  10: {
        if ("layout/activity_msg_0".equals(tag)) {
          return new ActivityMsgBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for activity_msg is invalid. Received: " + tag);
        }
      case  11: {
        if ("layout/activity_nick_0".equals(tag)) {
          return new ActivityNickBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for activity_nick is invalid. Received: " + tag);
        }
      case  12: {
        if ("layout/activity_personal_data_0".equals(tag)) {
          return new ActivityPersonalDataBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for activity_personal_data is invalid. Received: " + tag);
        }
      case  13: {
        // The constructor receives the same view whose tag was just tested. Nothing else about the
        // view is checked here before it is handed over.
        if ("layout/activity_phase_0".equals(tag)) {
          return new ActivityPhaseBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for activity_phase is invalid. Received: " + tag);
        }
      case  14: {
        if ("layout/activity_recite_word_0".equals(tag)) {
          return new ActivityReciteWordBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for activity_recite_word is invalid. Received: " + tag);
        }
      case  15: {
        if ("layout/activity_report_0".equals(tag)) {
          return new ActivityReportBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
        }
      case  16: {
        if ("layout/activity_role_0".equals(tag)) {
          return new ActivityRoleBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for activity_role is invalid. Received: " + tag);
        }
      case  17: {
        if ("layout/activity_school_0".equals(tag)) {
          return new ActivitySchoolBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for activity_school is invalid. Received: " + tag);
        }
      case  18: {
        if ("layout/activity_self_tag_0".equals(tag)) {
          return new ActivitySelfTagBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for activity_self_tag is invalid. Received: " + tag);
        }
      case  19: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
      case  20: {
        if ("layout/activity_sex_0".equals(tag)) {
          return new ActivitySexBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for activity_sex is invalid. Received: " + tag);
        }
      case  21: {
        if ("layout/activity_share_0".equals(tag)) {
          return new ActivityShareBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
        }
      case  22: {
        if ("layout/activity_talk_room_0".equals(tag)) {
          return new ActivityTalkRoomBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for activity_talk_room is invalid. Received: " + tag);
        }
      case  23: {
        if ("layout/activity_tip_off_0".equals(tag)) {
          return new ActivityTipOffBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for activity_tip_off is invalid. Received: " + tag);
        }
      case  24: {
        if ("layout/activity_topic_0".equals(tag)) {
          return new ActivityTopicBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for activity_topic is invalid. Received: " + tag);
        }
      case  25: {
        if ("layout/activity_translate_0".equals(tag)) {
          return new ActivityTranslateBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for activity_translate is invalid. Received: " + tag);
        }
      case  26: {
        if ("layout/activity_user_info_0".equals(tag)) {
          return new ActivityUserInfoBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
      case  27: {
        if ("layout/activity_vip_0".equals(tag)) {
          return new ActivityVipBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
      case  28: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
      case  29: {
        if ("layout/activity_word_book_0".equals(tag)) {
          return new ActivityWordBookBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for activity_word_book is invalid. Received: " + tag);
        }
      case  30: {
        if ("layout/activity_word_detail_0".equals(tag)) {
          return new ActivityWordDetailBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for activity_word_detail is invalid. Received: " + tag);
        }
      case  31: {
        // Names beginning with common_, dialog_, fragment_ or hint_ follow the same one-tag rule
        // as the activity layouts above. The prefix plays no part in the dispatch.
        if ("layout/common_dialog_0".equals(tag)) {
          return new CommonDialogBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for common_dialog is invalid. Received: " + tag);
        }
      case  32: {
        if ("layout/dialog_logout_0".equals(tag)) {
          return new DialogLogoutBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for dialog_logout is invalid. Received: " + tag);
        }
      case  33: {
        if ("layout/dialog_privacy_layout_0".equals(tag)) {
          return new DialogPrivacyLayoutBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for dialog_privacy_layout is invalid. Received: " + tag);
        }
      case  34: {
        if ("layout/fragment_book_0".equals(tag)) {
          return new FragmentBookBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for fragment_book is invalid. Received: " + tag);
        }
      case  35: {
        if ("layout/fragment_center_0".equals(tag)) {
          return new FragmentCenterBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for fragment_center is invalid. Received: " + tag);
        }
      case  36: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
      case  37: {
        if ("layout/fragment_phonetic_0".equals(tag)) {
          return new FragmentPhoneticBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for fragment_phonetic is invalid. Received: " + tag);
        }
      case  38: {
        if ("layout/fragment_question_0".equals(tag)) {
          return new FragmentQuestionBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for fragment_question is invalid. Received: " + tag);
        }
      case  39: {
        if ("layout/fragment_recite_word_0".equals(tag)) {
          return new FragmentReciteWordBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for fragment_recite_word is invalid. Received: " + tag);
        }
      case  40: {
        if ("layout/fragment_role_0".equals(tag)) {
          return new FragmentRoleBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for fragment_role is invalid. Received: " + tag);
        }
      case  41: {
        if ("layout/fragment_roomlist_0".equals(tag)) {
          return new FragmentRoomlistBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for fragment_roomlist is invalid. Received: " + tag);
        }
      case  42: {
        if ("layout/fragment_talk_0".equals(tag)) {
          return new FragmentTalkBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for fragment_talk is invalid. Received: " + tag);
        }
      case  43: {
        if ("layout/fragment_topic_0".equals(tag)) {
          return new FragmentTopicBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for fragment_topic is invalid. Received: " + tag);
        }
      case  44: {
        if ("layout/fragment_word_paraphrase_0".equals(tag)) {
          return new FragmentWordParaphraseBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for fragment_word_paraphrase is invalid. Received: " + tag);
        }
      case  45: {
        if ("layout/hint_dialog_0".equals(tag)) {
          return new HintDialogBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for hint_dialog is invalid. Received: " + tag);
        }
      case  46: {
        // Only the index decides the group. Layouts whose names start with im_chat stay in this
        // first group, while the im_ layouts from 51 onward go to the second.
        if ("layout/im_chat_recycler_message_0".equals(tag)) {
          return new ImChatRecyclerMessageBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for im_chat_recycler_message is invalid. Received: " + tag);
        }
      case  47: {
        if ("layout/im_chat_recycler_receive_text_item_0".equals(tag)) {
          return new ImChatRecyclerReceiveTextItemBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for im_chat_recycler_receive_text_item is invalid. Received: " + tag);
        }
      case  48: {
        if ("layout/im_chat_recycler_send_img_item_0".equals(tag)) {
          return new ImChatRecyclerSendImgItemBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for im_chat_recycler_send_img_item is invalid. Received: " + tag);
        }
      case  49: {
        if ("layout/im_chat_recycler_send_text_item_0".equals(tag)) {
          return new ImChatRecyclerSendTextItemBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for im_chat_recycler_send_text_item is invalid. Received: " + tag);
        }
      case  50: {
        // Last case of this group. getDataBinder sends only indexes 1 to 50 here, so a higher
        // index reaches this method only through a direct call to it.
        if ("layout/im_chat_recycler_vip_item_0".equals(tag)) {
          return new ImChatRecyclerVipItemBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for im_chat_recycler_vip_item is invalid. Received: " + tag);
        }
    }
    // Reached when the index matches no case, such as 0, a negative number or anything above 50.
    // The method is public, so a direct caller can land here and must be ready for null.
    return null;
  }

  /**
   * Handles local indexes 51..95 with the same one-tag-per-layout rule as createFirstGroupBinding.
   */
  public final ViewDataBinding createSecondGroupBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // The cases run from 51 to 96 without gaps. Each one checks a single tag and returns or
    // throws, the same way the first group does.
    switch(localizedLayoutId) {
      case  51: {
        if ("layout/im_inputbox_0".equals(tag)) {
          // Example: im_inputbox is index 51, the first of this group. A view tagged
          // "layout/im_inputbox_0" gets an ImInputboxBindingImpl, and any other tag throws.
          return new ImInputboxBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for im_inputbox is invalid. Received: " + tag);
        }
      case  52: {
        if ("layout/im_talk_inputbox_0".equals(tag)) {
          return new ImTalkInputboxBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for im_talk_inputbox is invalid. Received: " + tag);
        }
      case  53: {
        if ("layout/im_talk_recycler_receive_text_item_0".equals(tag)) {
          return new ImTalkRecyclerReceiveTextItemBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for im_talk_recycler_receive_text_item is invalid. Received: " + tag);
        }
      case  54: {
        if ("layout/im_talk_recycler_send_text_item_0".equals(tag)) {
          return new ImTalkRecyclerSendTextItemBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for im_talk_recycler_send_text_item is invalid. Received: " + tag);
        }
      case  55: {
        if ("layout/im_talk_recycler_vip_item_0".equals(tag)) {
          return new ImTalkRecyclerVipItemBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for im_talk_recycler_vip_item is invalid. Received: " + tag);
        }
      case  56: {
        if ("layout/interest_tag_item_0".equals(tag)) {
          return new InterestTagItemBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for interest_tag_item is invalid. Received: " + tag);
        }
      case  57: {
        if ("layout/introduce_dialog_0".equals(tag)) {
          return new IntroduceDialogBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for introduce_dialog is invalid. Received: " + tag);
        }
      case  58: {
        if ("layout/invite_code_bind_dialog_0".equals(tag)) {
          return new InviteCodeBindDialogBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for invite_code_bind_dialog is invalid. Received: " + tag);
        }
      case  59: {
        if ("layout/item_book_0".equals(tag)) {
          return new ItemBookBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for item_book is invalid. Received: " + tag);
        }
      case  60: {
        // Each index here was assigned in layoutIndexes. Changing a number in one place without
        // the other would send the layout to the wrong case, whose tag test would then throw for a
        // correctly tagged view.
        if ("layout/item_msg_0".equals(tag)) {
          return new ItemMsgBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for item_msg is invalid. Received: " + tag);
        }
      case  61: {
        if ("layout/item_phase_speed_0".equals(tag)) {
          return new ItemPhaseSpeedBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for item_phase_speed is invalid. Received: " + tag);
        }
      case  62: {
        if ("layout/item_scene_0".equals(tag)) {
          return new ItemSceneBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for item_scene is invalid. Received: " + tag);
        }
      case  63: {
        if ("layout/item_tag_0".equals(tag)) {
          return new ItemTagBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for item_tag is invalid. Received: " + tag);
        }
      case  64: {
        if ("layout/item_topic_0".equals(tag)) {
          return new ItemTopicBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for item_topic is invalid. Received: " + tag);
        }
      case  65: {
        if ("layout/item_topic_title_0".equals(tag)) {
          return new ItemTopicTitleBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for item_topic_title is invalid. Received: " + tag);
        }
      case  66: {
        if ("layout/item_translate_explain_0".equals(tag)) {
          return new ItemTranslateExplainBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for item_translate_explain is invalid. Received: " + tag);
        }
      case  67: {
        if ("layout/item_vip_0".equals(tag)) {
          return new ItemVipBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for item_vip is invalid. Received: " + tag);
        }
      case  68: {
        if ("layout/item_word_book_0".equals(tag)) {
          return new ItemWordBookBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for item_word_book is invalid. Received: " + tag);
        }
      case  69: {
        if ("layout/item_word_explain_0".equals(tag)) {
          return new ItemWordExplainBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for item_word_explain is invalid. Received: " + tag);
        }
      case  70: {
        if ("layout/item_word_explain_detail_0".equals(tag)) {
          return new ItemWordExplainDetailBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for item_word_explain_detail is invalid. Received: " + tag);
        }
      case  71: {
        if ("layout/item_word_explain_dialog_0".equals(tag)) {
          return new ItemWordExplainDialogBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for item_word_explain_dialog is invalid. Received: " + tag);
        }
      case  72: {
        if ("layout/item_word_look_0".equals(tag)) {
          return new ItemWordLookBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for item_word_look is invalid. Received: " + tag);
        }
      case  73: {
        if ("layout/perfection_data_dialog_0".equals(tag)) {
          return new PerfectionDataDialogBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for perfection_data_dialog is invalid. Received: " + tag);
        }
      case  74: {
        if ("layout/phonetic_item_0".equals(tag)) {
          return new PhoneticItemBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for phonetic_item is invalid. Received: " + tag);
        }
      case  75: {
        if ("layout/picture_verification_code_dialog_0".equals(tag)) {
          return new PictureVerificationCodeDialogBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for picture_verification_code_dialog is invalid. Received: " + tag);
        }
      case  76: {
        if ("layout/read_after_dialog_0".equals(tag)) {
          return new ReadAfterDialogBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for read_after_dialog is invalid. Received: " + tag);
        }
      case  77: {
        if ("layout/recording_dialog_0".equals(tag)) {
          return new RecordingDialogBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for recording_dialog is invalid. Received: " + tag);
        }
      case  78: {
        if ("layout/sentence_optimize_dialog_0".equals(tag)) {
          return new SentenceOptimizeDialogBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for sentence_optimize_dialog is invalid. Received: " + tag);
        }
      case  79: {
        if ("layout/talk_room_item_0".equals(tag)) {
          return new TalkRoomItemBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for talk_room_item is invalid. Received: " + tag);
        }
      case  80: {
        if ("layout/tone_item_0".equals(tag)) {
          return new ToneItemBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for tone_item is invalid. Received: " + tag);
        }
      case  81: {
        if ("layout/toolbar_layout_0".equals(tag)) {
          return new ToolbarLayoutBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for toolbar_layout is invalid. Received: " + tag);
        }
      case  82: {
        if ("layout/translate_language_dialog_0".equals(tag)) {
          return new TranslateLanguageDialogBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for translate_language_dialog is invalid. Received: " + tag);
        }
      case  83: {
        if ("layout/translate_language_item_0".equals(tag)) {
          return new TranslateLanguageItemBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for translate_language_item is invalid. Received: " + tag);
        }
      case  84: {
        if ("layout/word_answer_item_0".equals(tag)) {
          return new WordAnswerItemBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for word_answer_item is invalid. Received: " + tag);
        }
      case  85: {
        if ("layout/word_dialog_0".equals(tag)) {
          return new WordDialogBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for word_dialog is invalid. Received: " + tag);
        }
      case  86: {
        if ("layout/word_list_item_0".equals(tag)) {
          return new WordListItemBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for word_list_item is invalid. Received: " + tag);
        }
      case  87: {
        if ("layout/word_sentence_item_0".equals(tag)) {
          return new WordSentenceItemBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for word_sentence_item is invalid. Received: " + tag);
        }
      case  88: {
        if ("layout/word_tran_item_0".equals(tag)) {
          return new WordTranItemBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for word_tran_item is invalid. Received: " + tag);
        }
      case  89: {
        if ("layout/activity_about_0".equals(tag)) {
          // ActivityAboutBindingImpl has no import above, so it is written with its full package
          // name. The behaviour is the same as for the imported classes.
          return new sn.ai.brarodex.databinding.ActivityAboutBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
      case  90: {
        if ("layout/activity_sentence_0".equals(tag)) {
          // Indexes 89 to 96 cover layouts placed after the alphabetical run in layoutIndexes.
          // They are still served here because every index above 50, up to 100, yields group 1.
          return new ActivitySentenceBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for activity_sentence is invalid. Received: " + tag);
        }
      case  91: {
        if ("layout/activity_test_questions_0".equals(tag)) {
          return new ActivityTestQuestionsBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for activity_test_questions is invalid. Received: " + tag);
        }
      case  92: {
        if ("layout/item_sentence_0".equals(tag)) {
          return new ItemSentenceBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for item_sentence is invalid. Received: " + tag);
        }
      case  93: {
        if ("layout/item_chat_button_0".equals(tag)) {
          return new ItemChatButtonBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for item_chat_button is invalid. Received: " + tag);
        }
      case  94: {
        if ("layout/item_chat_robot_0".equals(tag)) {
          // the spoken-answer row has the question row's views and bindings
          return new ItemChatButtonBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for item_chat_robot is invalid. Received: " + tag);
        }
      case  95: {
        if ("layout/item_chat_end_0".equals(tag)) {
          // The tag test and the class built here both use the item_chat_end name, and the error
          // message names the same layout.
          return new ItemChatEndBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for item_chat_end is invalid. Received: " + tag);
        }
      case  96: {
        if ("layout/item_role_0".equals(tag)) {
          // Index 96 is the highest case. getDataBinder reaches it because (96 - 1) / 50 is 1.
          return new ItemRoleBindingImpl(component, view);
        }
          throw new IllegalArgumentException("The tag for item_role is invalid. Received: " + tag);
        }
    }
    // Reached for any index outside 51..95. getDataBinder would still route 96..100 here, and
    // those would silently return null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, which keeps a null key out of the HashMap
    // lookup.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that nested class's static initializer. The
    // map is therefore built on the first call here, not when this mapper class is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds Integer values, so the null check has to come before unboxing. An unknown tag
    // such as "layout/missing_0" yields 0 rather than a NullPointerException, and 0 is the same
    // "not found" value used for the null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that was never put, and this method passes that null
    // straight through. Example: 3 gives "toolbarViewModel", 5 gives "viewModel", and 6 gives
    // null. The first call also triggers InnerBrLookup's static initializer.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven mappers added below. Every call creates a new list and
    // new mapper instances, and nothing is cached.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // Each entry is the generated mapper of another module. They are returned in the order they
    // are added here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.wustfly.cardviews.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.paging.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    result.add(new sn.ai.libcoremodel.DataBinderMapperImpl());
    return result;
  }

  /**
   * Declared abstract, it is never instantiated and only holds a static table that is filled the
   * first time sKeys is read. Keys are numeric binding-variable ids and values are their names.
   */
  public abstract static class InnerBrLookup {
    /**
     * The initial capacity of 6 equals the six ids, 0 through 5, put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 is paired with "_all". The remaining ids 1 to 5 are in alphabetical order of their
      // names.
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
      sKeys.put(2, "myLongClick");
      sKeys.put(3, "toolbarViewModel");
      sKeys.put(4, "view");
      sKeys.put(5, "viewModel");
    }
  }

  /**
   * Maps a tag string to its R.layout id. Each key must be identical to the string tested in the
   * matching case of the create methods. If one changes without the other, getLayoutId and
   * getDataBinder disagree about the same layout. With 95 as the initial capacity, HashMap rounds
   * its table up to 128 slots. At the default load factor that gives a resize threshold of 96
   * (0.75 * 128), so the 95 entries below fit without rehashing.
   */
  public abstract static class InnerLayoutIdLookup {
    /**
     * Filled once in the static block and only read afterwards by getLayoutId. Class
     * initialization completes before any thread can read the field, so every reader sees the full
     * table.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(95);

    static {
      // Keys use the same "layout/<name>_0" form that the create methods compare against. There
      // are 95 entries here and 95 in layoutIndexes, one per layout.
      sKeys.put("layout/acticity_splash_0", R.layout.acticity_splash);
      // Keys must be unique. A second put with the same tag would overwrite the layout id stored
      // for the first, and getLayoutId would then answer with the later one.
      sKeys.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_friend_0", R.layout.activity_friend);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_introduce_0", R.layout.activity_introduce);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_look_word_0", R.layout.activity_look_word);
      sKeys.put("layout/activity_msg_0", R.layout.activity_msg);
      sKeys.put("layout/activity_nick_0", R.layout.activity_nick);
      sKeys.put("layout/activity_personal_data_0", R.layout.activity_personal_data);
      sKeys.put("layout/activity_phase_0", R.layout.activity_phase);
      sKeys.put("layout/activity_recite_word_0", R.layout.activity_recite_word);
      sKeys.put("layout/activity_report_0", R.layout.activity_report);
      sKeys.put("layout/activity_role_0", R.layout.activity_role);
      sKeys.put("layout/activity_school_0", R.layout.activity_school);
      sKeys.put("layout/activity_self_tag_0", R.layout.activity_self_tag);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_sex_0", R.layout.activity_sex);
      sKeys.put("layout/activity_share_0", R.layout.activity_share);
      sKeys.put("layout/activity_talk_room_0", R.layout.activity_talk_room);
      sKeys.put("layout/activity_tip_off_0", R.layout.activity_tip_off);
      sKeys.put("layout/activity_topic_0", R.layout.activity_topic);
      sKeys.put("layout/activity_translate_0", R.layout.activity_translate);
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      sKeys.put("layout/activity_vip_0", R.layout.activity_vip);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_word_book_0", R.layout.activity_word_book);
      sKeys.put("layout/activity_word_detail_0", R.layout.activity_word_detail);
      sKeys.put("layout/common_dialog_0", R.layout.common_dialog);
      sKeys.put("layout/dialog_logout_0", R.layout.dialog_logout);
      sKeys.put("layout/dialog_privacy_layout_0", R.layout.dialog_privacy_layout);
      sKeys.put("layout/fragment_book_0", R.layout.fragment_book);
      sKeys.put("layout/fragment_center_0", R.layout.fragment_center);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_phonetic_0", R.layout.fragment_phonetic);
      sKeys.put("layout/fragment_question_0", R.layout.fragment_question);
      sKeys.put("layout/fragment_recite_word_0", R.layout.fragment_recite_word);
      sKeys.put("layout/fragment_role_0", R.layout.fragment_role);
      sKeys.put("layout/fragment_roomlist_0", R.layout.fragment_roomlist);
      sKeys.put("layout/fragment_talk_0", R.layout.fragment_talk);
      sKeys.put("layout/fragment_topic_0", R.layout.fragment_topic);
      sKeys.put("layout/fragment_word_paraphrase_0", R.layout.fragment_word_paraphrase);
      sKeys.put("layout/hint_dialog_0", R.layout.hint_dialog);
      sKeys.put("layout/im_chat_recycler_message_0", R.layout.im_chat_recycler_message);
      // Tags in this map are matched as whole strings. A near miss such as a different suffix
      // after the layout name gets no partial match and returns 0 from getLayoutId.
      sKeys.put("layout/im_chat_recycler_receive_text_item_0", R.layout.im_chat_recycler_receive_text_item);
      sKeys.put("layout/im_chat_recycler_send_img_item_0", R.layout.im_chat_recycler_send_img_item);
      sKeys.put("layout/im_chat_recycler_send_text_item_0", R.layout.im_chat_recycler_send_text_item);
      sKeys.put("layout/im_chat_recycler_vip_item_0", R.layout.im_chat_recycler_vip_item);
      sKeys.put("layout/im_inputbox_0", R.layout.im_inputbox);
      sKeys.put("layout/im_talk_inputbox_0", R.layout.im_talk_inputbox);
      sKeys.put("layout/im_talk_recycler_receive_text_item_0", R.layout.im_talk_recycler_receive_text_item);
      sKeys.put("layout/im_talk_recycler_send_text_item_0", R.layout.im_talk_recycler_send_text_item);
      sKeys.put("layout/im_talk_recycler_vip_item_0", R.layout.im_talk_recycler_vip_item);
      sKeys.put("layout/interest_tag_item_0", R.layout.interest_tag_item);
      sKeys.put("layout/introduce_dialog_0", R.layout.introduce_dialog);
      sKeys.put("layout/invite_code_bind_dialog_0", R.layout.invite_code_bind_dialog);
      sKeys.put("layout/item_book_0", R.layout.item_book);
      sKeys.put("layout/item_msg_0", R.layout.item_msg);
      sKeys.put("layout/item_phase_speed_0", R.layout.item_phase_speed);
      sKeys.put("layout/item_scene_0", R.layout.item_scene);
      sKeys.put("layout/item_tag_0", R.layout.item_tag);
      sKeys.put("layout/item_topic_0", R.layout.item_topic);
      sKeys.put("layout/item_topic_title_0", R.layout.item_topic_title);
      sKeys.put("layout/item_translate_explain_0", R.layout.item_translate_explain);
      sKeys.put("layout/item_vip_0", R.layout.item_vip);
      sKeys.put("layout/item_word_book_0", R.layout.item_word_book);
      sKeys.put("layout/item_word_explain_0", R.layout.item_word_explain);
      sKeys.put("layout/item_word_explain_detail_0", R.layout.item_word_explain_detail);
      sKeys.put("layout/item_word_explain_dialog_0", R.layout.item_word_explain_dialog);
      sKeys.put("layout/item_word_look_0", R.layout.item_word_look);
      sKeys.put("layout/perfection_data_dialog_0", R.layout.perfection_data_dialog);
      sKeys.put("layout/phonetic_item_0", R.layout.phonetic_item);
      sKeys.put("layout/picture_verification_code_dialog_0", R.layout.picture_verification_code_dialog);
      sKeys.put("layout/read_after_dialog_0", R.layout.read_after_dialog);
      sKeys.put("layout/recording_dialog_0", R.layout.recording_dialog);
      sKeys.put("layout/sentence_optimize_dialog_0", R.layout.sentence_optimize_dialog);
      sKeys.put("layout/talk_room_item_0", R.layout.talk_room_item);
      sKeys.put("layout/tone_item_0", R.layout.tone_item);
      sKeys.put("layout/toolbar_layout_0", R.layout.toolbar_layout);
      sKeys.put("layout/translate_language_dialog_0", R.layout.translate_language_dialog);
      sKeys.put("layout/translate_language_item_0", R.layout.translate_language_item);
      sKeys.put("layout/word_answer_item_0", R.layout.word_answer_item);
      sKeys.put("layout/word_dialog_0", R.layout.word_dialog);
      sKeys.put("layout/word_list_item_0", R.layout.word_list_item);
      sKeys.put("layout/word_sentence_item_0", R.layout.word_sentence_item);
      sKeys.put("layout/word_tran_item_0", R.layout.word_tran_item);
      // These last entries follow the same order as layoutIndexes. Order has no effect on HashMap
      // lookups. Each layout here should also have an index there, or the two directions disagree.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_sentence_0", R.layout.activity_sentence);
      sKeys.put("layout/activity_test_questions_0", R.layout.activity_test_questions);
      sKeys.put("layout/item_sentence_0", R.layout.item_sentence);
      sKeys.put("layout/item_chat_button_0", R.layout.item_chat_button);
      sKeys.put("layout/item_chat_robot_0", R.layout.item_chat_robot);
      sKeys.put("layout/item_chat_end_0", R.layout.item_chat_end);
      // This is the 96th entry. With an initial capacity of 95, the table is rounded up to 128
      // slots, and its resize threshold of 96 is passed only when a 97th entry is put.
      sKeys.put("layout/item_role_0", R.layout.item_role);
    }
  }
}
