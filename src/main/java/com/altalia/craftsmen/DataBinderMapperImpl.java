/*
 * Maps Android layout resource ids and their view tag strings to binding classes for the
 * sixty-four item layouts listed here, so the data binding runtime can attach the right binding
 * object to an inflated view. A layout resource id is first turned into a small private index
 * through INTERNAL_LAYOUT_ID_LOOKUP. That index selects a switch case, and the case checks the
 * root view's tag before it constructs the matching BindingImpl. InnerLayoutIdLookup runs the
 * other way, from tag string back to resource id, and InnerBrLookup turns numeric binding-variable
 * ids into their names. The tables and the switch must stay in step: each layout appears once in
 * each of them, with the same tag text, and collectDependencies supplies one further mapper from
 * the androidx base adapters library.
 */
package com.altalia.craftsmen;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altalia.craftsmen.databinding.ItemAccountClosedBindingImpl;
import com.altalia.craftsmen.databinding.ItemAccountPayBindingImpl;
import com.altalia.craftsmen.databinding.ItemAddAgeLimitBindingImpl;
import com.altalia.craftsmen.databinding.ItemAddSexLimitBindingImpl;
import com.altalia.craftsmen.databinding.ItemAlreadyOrder0BindingImpl;
import com.altalia.craftsmen.databinding.ItemAlreadyOrder1BindingImpl;
import com.altalia.craftsmen.databinding.ItemAlreadyOrder2BindingImpl;
import com.altalia.craftsmen.databinding.ItemAttendaceCheckoprlistBindingImpl;
import com.altalia.craftsmen.databinding.ItemAttendaceDateBindingImpl;
import com.altalia.craftsmen.databinding.ItemAttendaceDetailBindingImpl;
import com.altalia.craftsmen.databinding.ItemAttendacePersonBindingImpl;
import com.altalia.craftsmen.databinding.ItemAttendacePersonFinish2BindingImpl;
import com.altalia.craftsmen.databinding.ItemAttendacePersonFinishBindingImpl;
import com.altalia.craftsmen.databinding.ItemAttendaceProjectPersonBindingImpl;
import com.altalia.craftsmen.databinding.ItemAttendaceRecordBindingImpl;
import com.altalia.craftsmen.databinding.ItemBanzuApplyBindingImpl;
import com.altalia.craftsmen.databinding.ItemBanzuPerson2BindingImpl;
import com.altalia.craftsmen.databinding.ItemBanzuPerson2NewBindingImpl;
import com.altalia.craftsmen.databinding.ItemBanzuPerson3BindingImpl;
import com.altalia.craftsmen.databinding.ItemBanzuPerson3NewBindingImpl;
import com.altalia.craftsmen.databinding.ItemBanzuPersonBindingImpl;
import com.altalia.craftsmen.databinding.ItemBanzuPersonNewBindingImpl;
import com.altalia.craftsmen.databinding.ItemBaomingItemBindingImpl;
import com.altalia.craftsmen.databinding.ItemBaomingPersonItemBindingImpl;
import com.altalia.craftsmen.databinding.ItemBaomingProgressBindingImpl;
import com.altalia.craftsmen.databinding.ItemCanContractorBindingImpl;
import com.altalia.craftsmen.databinding.ItemCardCollectionBindingImpl;
import com.altalia.craftsmen.databinding.ItemCardEvaluationBindingImpl;
import com.altalia.craftsmen.databinding.ItemEvalutionBindingImpl;
import com.altalia.craftsmen.databinding.ItemFinishBindingImpl;
import com.altalia.craftsmen.databinding.ItemFirmBanzuBindingImpl;
import com.altalia.craftsmen.databinding.ItemFirmBanzuBlacklistBindingImpl;
import com.altalia.craftsmen.databinding.ItemMaintenanceBindingImpl;
import com.altalia.craftsmen.databinding.ItemMyApplyBanzuBindingImpl;
import com.altalia.craftsmen.databinding.ItemMyAttendaceBanzuBindingImpl;
import com.altalia.craftsmen.databinding.ItemMyAttendaceBanzuDetailBindingImpl;
import com.altalia.craftsmen.databinding.ItemMyBanzuBindingImpl;
import com.altalia.craftsmen.databinding.ItemMyInviteRecordBindingImpl;
import com.altalia.craftsmen.databinding.ItemMyMonthAttendaceBindingImpl;
import com.altalia.craftsmen.databinding.ItemMyMonthAttendaceDetailBindingImpl;
import com.altalia.craftsmen.databinding.ItemMyOrderItemBindingImpl;
import com.altalia.craftsmen.databinding.ItemMyOrderItemNewBindingImpl;
import com.altalia.craftsmen.databinding.ItemMyPurseDetailBindingImpl;
import com.altalia.craftsmen.databinding.ItemMyUndertakeMaintenanceBindingImpl;
import com.altalia.craftsmen.databinding.ItemPayBaomingItemBindingImpl;
import com.altalia.craftsmen.databinding.ItemProjectBaomingPersonBindingImpl;
import com.altalia.craftsmen.databinding.ItemProjectDeffMoneyBindingImpl;
import com.altalia.craftsmen.databinding.ItemProjectItem2BindingImpl;
import com.altalia.craftsmen.databinding.ItemProjectItemBindingImpl;
import com.altalia.craftsmen.databinding.ItemProjectPersonBindingImpl;
import com.altalia.craftsmen.databinding.ItemProjectWorktypeBindingImpl;
import com.altalia.craftsmen.databinding.ItemRecruitingBindingImpl;
import com.altalia.craftsmen.databinding.ItemShoppingBindingImpl;
import com.altalia.craftsmen.databinding.ItemShoppingOrderBindingImpl;
import com.altalia.craftsmen.databinding.ItemShoppingSubmitOrderBindingImpl;
import com.altalia.craftsmen.databinding.ItemStormTroopsEvaluationBindingImpl;
import com.altalia.craftsmen.databinding.ItemStormTroopsPhotoBindingImpl;
import com.altalia.craftsmen.databinding.ItemTrainingClasss2BindingImpl;
import com.altalia.craftsmen.databinding.ItemTrainingClasssBindingImpl;
import com.altalia.craftsmen.databinding.ItemTrainingCourseBindingImpl;
import com.altalia.craftsmen.databinding.ItemUndertakeProjectBindingImpl;
import com.altalia.craftsmen.databinding.ItemZhaogong1BindingImpl;
import com.altalia.craftsmen.databinding.ItemZhaogong2BindingImpl;
import com.altalia.craftsmen.databinding.ItemZhaogong4BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper contract. Every table here is static and filled once, and
 * there are no instance fields, so an instance holds no state of its own and any number of
 * instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Private indexes run from 1 to 64 with no gaps, one per layout. Zero is never used because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as an id this
   * mapper does not handle. A new layout must therefore take the next unused positive number, here
   * 65.
   */
  private static final int LAYOUT_ITEMACCOUNTCLOSED = 1;

  private static final int LAYOUT_ITEMACCOUNTPAY = 2;

  private static final int LAYOUT_ITEMADDAGELIMIT = 3;

  private static final int LAYOUT_ITEMADDSEXLIMIT = 4;

  /**
   * The layout name itself ends in a digit, item_already_order_0, so its tag later gains a second
   * suffix and reads layout/item_already_order_0_0.
   */
  private static final int LAYOUT_ITEMALREADYORDER0 = 5;

  private static final int LAYOUT_ITEMALREADYORDER1 = 6;

  private static final int LAYOUT_ITEMALREADYORDER2 = 7;

  private static final int LAYOUT_ITEMATTENDACECHECKOPRLIST = 8;

  private static final int LAYOUT_ITEMATTENDACEDATE = 9;

  private static final int LAYOUT_ITEMATTENDACEDETAIL = 10;

  private static final int LAYOUT_ITEMATTENDACEPERSON = 11;

  /**
   * The finish and finish2 variants take the adjacent indexes 12 and 13. The value only has to be
   * unique and match its own case label; it does not follow import order, where the finish2
   * binding class happens to come first.
   */
  private static final int LAYOUT_ITEMATTENDACEPERSONFINISH = 12;

  private static final int LAYOUT_ITEMATTENDACEPERSONFINISH2 = 13;

  private static final int LAYOUT_ITEMATTENDACEPROJECTPERSON = 14;

  private static final int LAYOUT_ITEMATTENDACERECORD = 15;

  private static final int LAYOUT_ITEMBANZUAPPLY = 16;

  private static final int LAYOUT_ITEMBANZUPERSON = 17;

  private static final int LAYOUT_ITEMBANZUPERSON2 = 18;

  private static final int LAYOUT_ITEMBANZUPERSON2NEW = 19;

  private static final int LAYOUT_ITEMBANZUPERSON3 = 20;

  private static final int LAYOUT_ITEMBANZUPERSON3NEW = 21;

  private static final int LAYOUT_ITEMBANZUPERSONNEW = 22;

  private static final int LAYOUT_ITEMBAOMINGITEM = 23;

  private static final int LAYOUT_ITEMBAOMINGPERSONITEM = 24;

  private static final int LAYOUT_ITEMBAOMINGPROGRESS = 25;

  private static final int LAYOUT_ITEMCANCONTRACTOR = 26;

  private static final int LAYOUT_ITEMCARDCOLLECTION = 27;

  private static final int LAYOUT_ITEMCARDEVALUATION = 28;

  private static final int LAYOUT_ITEMEVALUTION = 29;

  private static final int LAYOUT_ITEMFINISH = 30;

  private static final int LAYOUT_ITEMFIRMBANZU = 31;

  private static final int LAYOUT_ITEMFIRMBANZUBLACKLIST = 32;

  private static final int LAYOUT_ITEMMAINTENANCE = 33;

  private static final int LAYOUT_ITEMMYAPPLYBANZU = 34;

  private static final int LAYOUT_ITEMMYATTENDACEBANZU = 35;

  private static final int LAYOUT_ITEMMYATTENDACEBANZUDETAIL = 36;

  private static final int LAYOUT_ITEMMYBANZU = 37;

  private static final int LAYOUT_ITEMMYINVITERECORD = 38;

  private static final int LAYOUT_ITEMMYMONTHATTENDACE = 39;

  private static final int LAYOUT_ITEMMYMONTHATTENDACEDETAIL = 40;

  private static final int LAYOUT_ITEMMYORDERITEM = 41;

  private static final int LAYOUT_ITEMMYORDERITEMNEW = 42;

  private static final int LAYOUT_ITEMMYPURSEDETAIL = 43;

  private static final int LAYOUT_ITEMMYUNDERTAKEMAINTENANCE = 44;

  private static final int LAYOUT_ITEMPAYBAOMINGITEM = 45;

  private static final int LAYOUT_ITEMPROJECTBAOMINGPERSON = 46;

  private static final int LAYOUT_ITEMPROJECTDEFFMONEY = 47;

  private static final int LAYOUT_ITEMPROJECTITEM = 48;

  private static final int LAYOUT_ITEMPROJECTITEM2 = 49;

  private static final int LAYOUT_ITEMPROJECTPERSON = 50;

  private static final int LAYOUT_ITEMPROJECTWORKTYPE = 51;

  private static final int LAYOUT_ITEMRECRUITING = 52;

  private static final int LAYOUT_ITEMSHOPPING = 53;

  private static final int LAYOUT_ITEMSHOPPINGORDER = 54;

  private static final int LAYOUT_ITEMSHOPPINGSUBMITORDER = 55;

  private static final int LAYOUT_ITEMSTORMTROOPSEVALUATION = 56;

  private static final int LAYOUT_ITEMSTORMTROOPSPHOTO = 57;

  private static final int LAYOUT_ITEMTRAININGCLASSS = 58;

  private static final int LAYOUT_ITEMTRAININGCLASSS2 = 59;

  private static final int LAYOUT_ITEMTRAININGCOURSE = 60;

  private static final int LAYOUT_ITEMUNDERTAKEPROJECT = 61;

  private static final int LAYOUT_ITEMZHAOGONG1 = 62;

  private static final int LAYOUT_ITEMZHAOGONG2 = 63;

  /**
   * Highest index. It equals the initial capacity of 64 passed to both lookup tables, which
   * matches the number of put calls. The capacity is only a starting size, so adding a layout does
   * not fail if the number is not raised.
   */
  private static final int LAYOUT_ITEMZHAOGONG4 = 64;

  /**
   * Translates an R.layout resource id, whose numeric value is assigned by the build and not known
   * here, into the private 1..64 index used by the switch in getDataBinder. It is filled once in
   * the static block below when the class is initialized, and the shown code only reads it
   * afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(64);

  static {
    // Each put pairs one layout resource with its private index. The order of the puts does not
    // affect lookups. A layout left out here makes getDataBinder return null for it without ever
    // checking the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_closed, LAYOUT_ITEMACCOUNTCLOSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_pay, LAYOUT_ITEMACCOUNTPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_age_limit, LAYOUT_ITEMADDAGELIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_sex_limit, LAYOUT_ITEMADDSEXLIMIT);
    // item_already_order_0 through _2 are three distinct resources mapped to their own indexes 5,
    // 6 and 7. The trailing digit is part of each name and must be carried unchanged into the tag
    // strings.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_already_order_0, LAYOUT_ITEMALREADYORDER0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_already_order_1, LAYOUT_ITEMALREADYORDER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_already_order_2, LAYOUT_ITEMALREADYORDER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attendace_checkoprlist, LAYOUT_ITEMATTENDACECHECKOPRLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attendace_date, LAYOUT_ITEMATTENDACEDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attendace_detail, LAYOUT_ITEMATTENDACEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attendace_person, LAYOUT_ITEMATTENDACEPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attendace_person_finish, LAYOUT_ITEMATTENDACEPERSONFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attendace_person_finish2, LAYOUT_ITEMATTENDACEPERSONFINISH2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attendace_project_person, LAYOUT_ITEMATTENDACEPROJECTPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attendace_record, LAYOUT_ITEMATTENDACERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banzu_apply, LAYOUT_ITEMBANZUAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banzu_person, LAYOUT_ITEMBANZUPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banzu_person2, LAYOUT_ITEMBANZUPERSON2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banzu_person2_new, LAYOUT_ITEMBANZUPERSON2NEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banzu_person3, LAYOUT_ITEMBANZUPERSON3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banzu_person3_new, LAYOUT_ITEMBANZUPERSON3NEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banzu_person_new, LAYOUT_ITEMBANZUPERSONNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_baoming_item, LAYOUT_ITEMBAOMINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_baoming_person_item, LAYOUT_ITEMBAOMINGPERSONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_baoming_progress, LAYOUT_ITEMBAOMINGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_can_contractor, LAYOUT_ITEMCANCONTRACTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_collection, LAYOUT_ITEMCARDCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_evaluation, LAYOUT_ITEMCARDEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_evalution, LAYOUT_ITEMEVALUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_finish, LAYOUT_ITEMFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_firm_banzu, LAYOUT_ITEMFIRMBANZU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_firm_banzu_blacklist, LAYOUT_ITEMFIRMBANZUBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_maintenance, LAYOUT_ITEMMAINTENANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_apply_banzu, LAYOUT_ITEMMYAPPLYBANZU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_attendace_banzu, LAYOUT_ITEMMYATTENDACEBANZU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_attendace_banzu_detail, LAYOUT_ITEMMYATTENDACEBANZUDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_banzu, LAYOUT_ITEMMYBANZU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_invite_record, LAYOUT_ITEMMYINVITERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_month_attendace, LAYOUT_ITEMMYMONTHATTENDACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_month_attendace_detail, LAYOUT_ITEMMYMONTHATTENDACEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_order_item, LAYOUT_ITEMMYORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_order_item_new, LAYOUT_ITEMMYORDERITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_purse_detail, LAYOUT_ITEMMYPURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_undertake_maintenance, LAYOUT_ITEMMYUNDERTAKEMAINTENANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_baoming_item, LAYOUT_ITEMPAYBAOMINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_project_baoming_person, LAYOUT_ITEMPROJECTBAOMINGPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_project_deff_money, LAYOUT_ITEMPROJECTDEFFMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_project_item, LAYOUT_ITEMPROJECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_project_item2, LAYOUT_ITEMPROJECTITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_project_person, LAYOUT_ITEMPROJECTPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_project_worktype, LAYOUT_ITEMPROJECTWORKTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recruiting, LAYOUT_ITEMRECRUITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shopping, LAYOUT_ITEMSHOPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shopping_order, LAYOUT_ITEMSHOPPINGORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shopping_submit_order, LAYOUT_ITEMSHOPPINGSUBMITORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_storm_troops_evaluation, LAYOUT_ITEMSTORMTROOPSEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_storm_troops_photo, LAYOUT_ITEMSTORMTROOPSPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_training_classs, LAYOUT_ITEMTRAININGCLASSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_training_classs2, LAYOUT_ITEMTRAININGCLASSS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_training_course, LAYOUT_ITEMTRAININGCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_undertake_project, LAYOUT_ITEMUNDERTAKEPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_zhaogong1, LAYOUT_ITEMZHAOGONG1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_zhaogong2, LAYOUT_ITEMZHAOGONG2);
    // Last of the 64 entries. Any layout added to the switch must also be added here, otherwise
    // its case can never be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_zhaogong4, LAYOUT_ITEMZHAOGONG4);
  }

  /**
   * Resolves the binding for a single-root layout in three steps: resource id to private index,
   * index to switch case, then tag check to constructor. For example, R.layout.item_account_pay
   * gives index 2, so case LAYOUT_ITEMACCOUNTPAY runs, and a root tag of layout/item_account_pay_0
   * yields a new ItemAccountPayBindingImpl built from component and view. A resource id absent
   * from the table yields null with no exception. A known id whose tag is missing or different
   * throws instead of returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id not present in the table comes back as 0, the SparseIntArray default, and the
    // next test rejects it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids held in the table reach the tag checks. For any other id the view is never
    // inspected and the method falls through to the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read as a plain Object. It is compared below only through String.equals on the
      // expected literal, so a tag of any other type simply fails to match.
      final Object tag = view.getTag();
      // A null tag is caught here, before the switch, so it raises a RuntimeException with its own
      // message. Without this test the equals calls below would return false for null, and the
      // failure would surface as the per-layout IllegalArgumentException instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. The table only ever yields the 64 constants above and each one
      // has a case, so any positive index lands in one of them. Every case either returns a
      // binding or throws, so none falls through into the next.
      switch(localizedLayoutId) {
        // Each case follows the same pattern. The tag must equal layout/ plus the layout name plus
        // _0, exactly and with the same letter case, before the binding is built from the caller's
        // component and view.
        case  LAYOUT_ITEMACCOUNTCLOSED: {
          // equals is called on the literal and not on tag, so the comparison itself cannot throw
          // for unusual tag objects, and the null tag was already rejected above.
          if ("layout/item_account_closed_0".equals(tag)) {
            return new ItemAccountClosedBindingImpl(component, view);
          }
          // Reached when the view was inflated from this resource id but carries another tag, for
          // example layout/item_account_closed_1. The message includes the received value so that
          // the mismatch is visible.
          throw new IllegalArgumentException("The tag for item_account_closed is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACCOUNTPAY: {
          if ("layout/item_account_pay_0".equals(tag)) {
            return new ItemAccountPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_account_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDAGELIMIT: {
          if ("layout/item_add_age_limit_0".equals(tag)) {
            return new ItemAddAgeLimitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_age_limit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDSEXLIMIT: {
          if ("layout/item_add_sex_limit_0".equals(tag)) {
            return new ItemAddSexLimitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_sex_limit is invalid. Received: " + tag);
        }
        // Because the layout name already ends in _0, the expected tag is
        // layout/item_already_order_0_0. Dropping the final _0 from this literal would make a
        // correctly tagged view throw.
        case  LAYOUT_ITEMALREADYORDER0: {
          if ("layout/item_already_order_0_0".equals(tag)) {
            return new ItemAlreadyOrder0BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_already_order_0 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALREADYORDER1: {
          if ("layout/item_already_order_1_0".equals(tag)) {
            return new ItemAlreadyOrder1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_already_order_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALREADYORDER2: {
          if ("layout/item_already_order_2_0".equals(tag)) {
            return new ItemAlreadyOrder2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_already_order_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMATTENDACECHECKOPRLIST: {
          if ("layout/item_attendace_checkoprlist_0".equals(tag)) {
            return new ItemAttendaceCheckoprlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attendace_checkoprlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMATTENDACEDATE: {
          if ("layout/item_attendace_date_0".equals(tag)) {
            return new ItemAttendaceDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attendace_date is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMATTENDACEDETAIL: {
          if ("layout/item_attendace_detail_0".equals(tag)) {
            return new ItemAttendaceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attendace_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMATTENDACEPERSON: {
          if ("layout/item_attendace_person_0".equals(tag)) {
            return new ItemAttendacePersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attendace_person is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMATTENDACEPERSONFINISH: {
          if ("layout/item_attendace_person_finish_0".equals(tag)) {
            return new ItemAttendacePersonFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attendace_person_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMATTENDACEPERSONFINISH2: {
          if ("layout/item_attendace_person_finish2_0".equals(tag)) {
            return new ItemAttendacePersonFinish2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attendace_person_finish2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMATTENDACEPROJECTPERSON: {
          if ("layout/item_attendace_project_person_0".equals(tag)) {
            return new ItemAttendaceProjectPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attendace_project_person is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMATTENDACERECORD: {
          if ("layout/item_attendace_record_0".equals(tag)) {
            return new ItemAttendaceRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attendace_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANZUAPPLY: {
          if ("layout/item_banzu_apply_0".equals(tag)) {
            return new ItemBanzuApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banzu_apply is invalid. Received: " + tag);
        }
        // item_banzu_person and its 2, 3 and _new variants are six separate layouts, each with its
        // own case and binding class. A tag for one never satisfies another, so a view tagged
        // layout/item_banzu_person2_0 that arrives with the item_banzu_person resource id throws
        // here.
        case  LAYOUT_ITEMBANZUPERSON: {
          if ("layout/item_banzu_person_0".equals(tag)) {
            return new ItemBanzuPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banzu_person is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANZUPERSON2: {
          if ("layout/item_banzu_person2_0".equals(tag)) {
            return new ItemBanzuPerson2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banzu_person2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANZUPERSON2NEW: {
          if ("layout/item_banzu_person2_new_0".equals(tag)) {
            return new ItemBanzuPerson2NewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banzu_person2_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANZUPERSON3: {
          if ("layout/item_banzu_person3_0".equals(tag)) {
            return new ItemBanzuPerson3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banzu_person3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANZUPERSON3NEW: {
          if ("layout/item_banzu_person3_new_0".equals(tag)) {
            return new ItemBanzuPerson3NewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banzu_person3_new is invalid. Received: " + tag);
        }
        // item_banzu_person_new has index 22, after the two numbered _new variants. The position
        // of a case in the switch does not affect which case runs; only the label value matters.
        case  LAYOUT_ITEMBANZUPERSONNEW: {
          if ("layout/item_banzu_person_new_0".equals(tag)) {
            return new ItemBanzuPersonNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banzu_person_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBAOMINGITEM: {
          if ("layout/item_baoming_item_0".equals(tag)) {
            return new ItemBaomingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_baoming_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBAOMINGPERSONITEM: {
          if ("layout/item_baoming_person_item_0".equals(tag)) {
            return new ItemBaomingPersonItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_baoming_person_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBAOMINGPROGRESS: {
          if ("layout/item_baoming_progress_0".equals(tag)) {
            return new ItemBaomingProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_baoming_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCANCONTRACTOR: {
          if ("layout/item_can_contractor_0".equals(tag)) {
            return new ItemCanContractorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_can_contractor is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARDCOLLECTION: {
          if ("layout/item_card_collection_0".equals(tag)) {
            return new ItemCardCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARDEVALUATION: {
          if ("layout/item_card_evaluation_0".equals(tag)) {
            return new ItemCardEvaluationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card_evaluation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEVALUTION: {
          if ("layout/item_evalution_0".equals(tag)) {
            return new ItemEvalutionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_evalution is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFINISH: {
          if ("layout/item_finish_0".equals(tag)) {
            return new ItemFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFIRMBANZU: {
          if ("layout/item_firm_banzu_0".equals(tag)) {
            return new ItemFirmBanzuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_firm_banzu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFIRMBANZUBLACKLIST: {
          if ("layout/item_firm_banzu_blacklist_0".equals(tag)) {
            return new ItemFirmBanzuBlacklistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_firm_banzu_blacklist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINTENANCE: {
          if ("layout/item_maintenance_0".equals(tag)) {
            return new ItemMaintenanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_maintenance is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYAPPLYBANZU: {
          if ("layout/item_my_apply_banzu_0".equals(tag)) {
            return new ItemMyApplyBanzuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_apply_banzu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYATTENDACEBANZU: {
          if ("layout/item_my_attendace_banzu_0".equals(tag)) {
            return new ItemMyAttendaceBanzuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_attendace_banzu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYATTENDACEBANZUDETAIL: {
          if ("layout/item_my_attendace_banzu_detail_0".equals(tag)) {
            return new ItemMyAttendaceBanzuDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_attendace_banzu_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYBANZU: {
          if ("layout/item_my_banzu_0".equals(tag)) {
            return new ItemMyBanzuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_banzu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYINVITERECORD: {
          if ("layout/item_my_invite_record_0".equals(tag)) {
            return new ItemMyInviteRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_invite_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYMONTHATTENDACE: {
          if ("layout/item_my_month_attendace_0".equals(tag)) {
            return new ItemMyMonthAttendaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_month_attendace is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYMONTHATTENDACEDETAIL: {
          if ("layout/item_my_month_attendace_detail_0".equals(tag)) {
            return new ItemMyMonthAttendaceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_month_attendace_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYORDERITEM: {
          if ("layout/item_my_order_item_0".equals(tag)) {
            return new ItemMyOrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_order_item is invalid. Received: " + tag);
        }
        // item_my_order_item and item_my_order_item_new are separate layouts at indexes 41 and 42.
        // A view built from either one must carry exactly its own tag, never the other's.
        case  LAYOUT_ITEMMYORDERITEMNEW: {
          if ("layout/item_my_order_item_new_0".equals(tag)) {
            return new ItemMyOrderItemNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_order_item_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYPURSEDETAIL: {
          if ("layout/item_my_purse_detail_0".equals(tag)) {
            return new ItemMyPurseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_purse_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYUNDERTAKEMAINTENANCE: {
          if ("layout/item_my_undertake_maintenance_0".equals(tag)) {
            return new ItemMyUndertakeMaintenanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_undertake_maintenance is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYBAOMINGITEM: {
          if ("layout/item_pay_baoming_item_0".equals(tag)) {
            return new ItemPayBaomingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pay_baoming_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROJECTBAOMINGPERSON: {
          if ("layout/item_project_baoming_person_0".equals(tag)) {
            return new ItemProjectBaomingPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_project_baoming_person is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROJECTDEFFMONEY: {
          if ("layout/item_project_deff_money_0".equals(tag)) {
            return new ItemProjectDeffMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_project_deff_money is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROJECTITEM: {
          if ("layout/item_project_item_0".equals(tag)) {
            return new ItemProjectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_project_item is invalid. Received: " + tag);
        }
        // item_project_item and item_project_item2 differ only by the trailing 2. Their tags,
        // layout/item_project_item_0 and layout/item_project_item2_0, must stay distinct, as must
        // their indexes 48 and 49.
        case  LAYOUT_ITEMPROJECTITEM2: {
          if ("layout/item_project_item2_0".equals(tag)) {
            return new ItemProjectItem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_project_item2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROJECTPERSON: {
          if ("layout/item_project_person_0".equals(tag)) {
            return new ItemProjectPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_project_person is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROJECTWORKTYPE: {
          if ("layout/item_project_worktype_0".equals(tag)) {
            return new ItemProjectWorktypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_project_worktype is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECRUITING: {
          if ("layout/item_recruiting_0".equals(tag)) {
            return new ItemRecruitingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recruiting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPPING: {
          if ("layout/item_shopping_0".equals(tag)) {
            return new ItemShoppingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shopping is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPPINGORDER: {
          if ("layout/item_shopping_order_0".equals(tag)) {
            return new ItemShoppingOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shopping_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPPINGSUBMITORDER: {
          if ("layout/item_shopping_submit_order_0".equals(tag)) {
            return new ItemShoppingSubmitOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shopping_submit_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORMTROOPSEVALUATION: {
          if ("layout/item_storm_troops_evaluation_0".equals(tag)) {
            return new ItemStormTroopsEvaluationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_storm_troops_evaluation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORMTROOPSPHOTO: {
          if ("layout/item_storm_troops_photo_0".equals(tag)) {
            return new ItemStormTroopsPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_storm_troops_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRAININGCLASSS: {
          if ("layout/item_training_classs_0".equals(tag)) {
            return new ItemTrainingClasssBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_training_classs is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRAININGCLASSS2: {
          if ("layout/item_training_classs2_0".equals(tag)) {
            return new ItemTrainingClasss2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_training_classs2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRAININGCOURSE: {
          if ("layout/item_training_course_0".equals(tag)) {
            return new ItemTrainingCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_training_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUNDERTAKEPROJECT: {
          if ("layout/item_undertake_project_0".equals(tag)) {
            return new ItemUndertakeProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_undertake_project is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMZHAOGONG1: {
          if ("layout/item_zhaogong1_0".equals(tag)) {
            return new ItemZhaogong1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_zhaogong1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMZHAOGONG2: {
          if ("layout/item_zhaogong2_0".equals(tag)) {
            return new ItemZhaogong2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_zhaogong2 is invalid. Received: " + tag);
        }
        // Last case. Adding a layout means adding a new constant, a put in the static block, a
        // case here and an entry in InnerLayoutIdLookup, all using the same tag text.
        case  LAYOUT_ITEMZHAOGONG4: {
          if ("layout/item_zhaogong4_0".equals(tag)) {
            return new ItemZhaogong4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_zhaogong4 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every case for
    // a known id either returns or throws. Null tells the caller that this mapper has no binding
    // for that layout.
    return null;
  }

  /**
   * Variant for layouts inflated as several root views, passed in as an array. It returns null for
   * a null or empty array and for an unknown resource id. For a known id it requires the first
   * view to carry a tag and throws if it does not; every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Protects the views[0] read below. Without this test a null array would throw
    // NullPointerException and an empty one would throw ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view method; 0 again means the id is not one of the 64 listed.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      // As in the single-view method, a missing tag on a known layout is treated as an error and
      // throws.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so known and unknown ids alike give null from this
    // method.
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder, turning a tag string such as layout/item_zhaogong4_0
   * back into R.layout.item_zhaogong4. The first call that reaches the map triggers the static
   * initializer of InnerLayoutIdLookup, and later calls reuse the filled map.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null gives 0, the same value as an unknown tag, so callers read 0 as "no layout" in both
    // cases. HashMap.get(null) would also return null here, so this test mainly keeps a null tag
    // from loading InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // Keys must match the tag text exactly. A near miss such as layout/item_zhaogong4 without the
    // trailing _0 returns null from the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when it is present. Returning tmpVal directly for a missing key
    // would throw NullPointerException during unboxing, so a miss is turned into 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-variable id into its name through InnerBrLookup: 0 gives _all, 1 gives
   * click, 2 gives itemMap, and any other id gives null from SparseArray.get. There is no range
   * check, so negative or large ids are simply misses rather than errors.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading sKeys here is what first initializes InnerBrLookup, so its table is built on the
    // first call to this method.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists other mappers to consult besides this one. A new ArrayList, sized for its single
   * element, is built on every call, so a caller may change the returned list without affecting
   * later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written with its full package name because its simple name DataBinderMapperImpl is the same
    // as this class's own name, which would otherwise shadow it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the id-to-name table for binding variables in a nested class. Under Java's class
   * initialization rules, the table is built only when convertBrIdToString first reads sKeys, not
   * when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 3 matches the three entries below, whose ids are 0, 1 and 2 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // SparseArray keeps one value per key, so putting an id a second time would replace the
      // earlier name rather than add a second one.
      sKeys.put(0, "_all");
      // The ids 1 and 2 are the numbers a caller passes to convertBrIdToString; these strings are
      // what it returns for them.
      sKeys.put(1, "click");
      sKeys.put(2, "itemMap");
    }
  }

  /**
   * Keeps the tag-to-resource table used by getLayoutId in its own nested class. The HashMap of 64
   * strings is therefore built on the first getLayoutId call with a non-null tag, not when
   * DataBinderMapperImpl itself is initialized.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the same tag strings that getDataBinder compares against. Its values are the
     * R.layout ids that INTERNAL_LAYOUT_ID_LOOKUP uses as keys, so the two tables run in opposite
     * directions over one set of layouts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(64);

    static {
      // Each entry is the inverse of a case in getDataBinder. The key equals that case's expected
      // tag, and the value is the resource id whose lookup selects that case, so getLayoutId
      // followed by getDataBinder lands back on the same binding class.
      sKeys.put("layout/item_account_closed_0", com.altalia.craftsmen.R.layout.item_account_closed);
      sKeys.put("layout/item_account_pay_0", com.altalia.craftsmen.R.layout.item_account_pay);
      sKeys.put("layout/item_add_age_limit_0", com.altalia.craftsmen.R.layout.item_add_age_limit);
      sKeys.put("layout/item_add_sex_limit_0", com.altalia.craftsmen.R.layout.item_add_sex_limit);
      // The key layout/item_already_order_0_0 carries both the name's own trailing 0 and the _0
      // tag suffix, matching the literal in the LAYOUT_ITEMALREADYORDER0 case.
      sKeys.put("layout/item_already_order_0_0", com.altalia.craftsmen.R.layout.item_already_order_0);
      sKeys.put("layout/item_already_order_1_0", com.altalia.craftsmen.R.layout.item_already_order_1);
      sKeys.put("layout/item_already_order_2_0", com.altalia.craftsmen.R.layout.item_already_order_2);
      sKeys.put("layout/item_attendace_checkoprlist_0", com.altalia.craftsmen.R.layout.item_attendace_checkoprlist);
      sKeys.put("layout/item_attendace_date_0", com.altalia.craftsmen.R.layout.item_attendace_date);
      sKeys.put("layout/item_attendace_detail_0", com.altalia.craftsmen.R.layout.item_attendace_detail);
      sKeys.put("layout/item_attendace_person_0", com.altalia.craftsmen.R.layout.item_attendace_person);
      sKeys.put("layout/item_attendace_person_finish_0", com.altalia.craftsmen.R.layout.item_attendace_person_finish);
      sKeys.put("layout/item_attendace_person_finish2_0", com.altalia.craftsmen.R.layout.item_attendace_person_finish2);
      sKeys.put("layout/item_attendace_project_person_0", com.altalia.craftsmen.R.layout.item_attendace_project_person);
      sKeys.put("layout/item_attendace_record_0", com.altalia.craftsmen.R.layout.item_attendace_record);
      sKeys.put("layout/item_banzu_apply_0", com.altalia.craftsmen.R.layout.item_banzu_apply);
      sKeys.put("layout/item_banzu_person_0", com.altalia.craftsmen.R.layout.item_banzu_person);
      sKeys.put("layout/item_banzu_person2_0", com.altalia.craftsmen.R.layout.item_banzu_person2);
      sKeys.put("layout/item_banzu_person2_new_0", com.altalia.craftsmen.R.layout.item_banzu_person2_new);
      sKeys.put("layout/item_banzu_person3_0", com.altalia.craftsmen.R.layout.item_banzu_person3);
      sKeys.put("layout/item_banzu_person3_new_0", com.altalia.craftsmen.R.layout.item_banzu_person3_new);
      sKeys.put("layout/item_banzu_person_new_0", com.altalia.craftsmen.R.layout.item_banzu_person_new);
      sKeys.put("layout/item_baoming_item_0", com.altalia.craftsmen.R.layout.item_baoming_item);
      sKeys.put("layout/item_baoming_person_item_0", com.altalia.craftsmen.R.layout.item_baoming_person_item);
      sKeys.put("layout/item_baoming_progress_0", com.altalia.craftsmen.R.layout.item_baoming_progress);
      sKeys.put("layout/item_can_contractor_0", com.altalia.craftsmen.R.layout.item_can_contractor);
      sKeys.put("layout/item_card_collection_0", com.altalia.craftsmen.R.layout.item_card_collection);
      sKeys.put("layout/item_card_evaluation_0", com.altalia.craftsmen.R.layout.item_card_evaluation);
      sKeys.put("layout/item_evalution_0", com.altalia.craftsmen.R.layout.item_evalution);
      sKeys.put("layout/item_finish_0", com.altalia.craftsmen.R.layout.item_finish);
      sKeys.put("layout/item_firm_banzu_0", com.altalia.craftsmen.R.layout.item_firm_banzu);
      sKeys.put("layout/item_firm_banzu_blacklist_0", com.altalia.craftsmen.R.layout.item_firm_banzu_blacklist);
      sKeys.put("layout/item_maintenance_0", com.altalia.craftsmen.R.layout.item_maintenance);
      sKeys.put("layout/item_my_apply_banzu_0", com.altalia.craftsmen.R.layout.item_my_apply_banzu);
      sKeys.put("layout/item_my_attendace_banzu_0", com.altalia.craftsmen.R.layout.item_my_attendace_banzu);
      sKeys.put("layout/item_my_attendace_banzu_detail_0", com.altalia.craftsmen.R.layout.item_my_attendace_banzu_detail);
      sKeys.put("layout/item_my_banzu_0", com.altalia.craftsmen.R.layout.item_my_banzu);
      sKeys.put("layout/item_my_invite_record_0", com.altalia.craftsmen.R.layout.item_my_invite_record);
      sKeys.put("layout/item_my_month_attendace_0", com.altalia.craftsmen.R.layout.item_my_month_attendace);
      sKeys.put("layout/item_my_month_attendace_detail_0", com.altalia.craftsmen.R.layout.item_my_month_attendace_detail);
      sKeys.put("layout/item_my_order_item_0", com.altalia.craftsmen.R.layout.item_my_order_item);
      sKeys.put("layout/item_my_order_item_new_0", com.altalia.craftsmen.R.layout.item_my_order_item_new);
      sKeys.put("layout/item_my_purse_detail_0", com.altalia.craftsmen.R.layout.item_my_purse_detail);
      sKeys.put("layout/item_my_undertake_maintenance_0", com.altalia.craftsmen.R.layout.item_my_undertake_maintenance);
      sKeys.put("layout/item_pay_baoming_item_0", com.altalia.craftsmen.R.layout.item_pay_baoming_item);
      sKeys.put("layout/item_project_baoming_person_0", com.altalia.craftsmen.R.layout.item_project_baoming_person);
      sKeys.put("layout/item_project_deff_money_0", com.altalia.craftsmen.R.layout.item_project_deff_money);
      sKeys.put("layout/item_project_item_0", com.altalia.craftsmen.R.layout.item_project_item);
      sKeys.put("layout/item_project_item2_0", com.altalia.craftsmen.R.layout.item_project_item2);
      sKeys.put("layout/item_project_person_0", com.altalia.craftsmen.R.layout.item_project_person);
      sKeys.put("layout/item_project_worktype_0", com.altalia.craftsmen.R.layout.item_project_worktype);
      sKeys.put("layout/item_recruiting_0", com.altalia.craftsmen.R.layout.item_recruiting);
      sKeys.put("layout/item_shopping_0", com.altalia.craftsmen.R.layout.item_shopping);
      sKeys.put("layout/item_shopping_order_0", com.altalia.craftsmen.R.layout.item_shopping_order);
      sKeys.put("layout/item_shopping_submit_order_0", com.altalia.craftsmen.R.layout.item_shopping_submit_order);
      sKeys.put("layout/item_storm_troops_evaluation_0", com.altalia.craftsmen.R.layout.item_storm_troops_evaluation);
      sKeys.put("layout/item_storm_troops_photo_0", com.altalia.craftsmen.R.layout.item_storm_troops_photo);
      sKeys.put("layout/item_training_classs_0", com.altalia.craftsmen.R.layout.item_training_classs);
      sKeys.put("layout/item_training_classs2_0", com.altalia.craftsmen.R.layout.item_training_classs2);
      sKeys.put("layout/item_training_course_0", com.altalia.craftsmen.R.layout.item_training_course);
      sKeys.put("layout/item_undertake_project_0", com.altalia.craftsmen.R.layout.item_undertake_project);
      sKeys.put("layout/item_zhaogong1_0", com.altalia.craftsmen.R.layout.item_zhaogong1);
      sKeys.put("layout/item_zhaogong2_0", com.altalia.craftsmen.R.layout.item_zhaogong2);
      // Last of the 64 entries. A HashMap keeps one value per key, so a duplicated tag string
      // among these puts would silently replace the earlier resource id.
      sKeys.put("layout/item_zhaogong4_0", com.altalia.craftsmen.R.layout.item_zhaogong4);
    }
  }
}
