/*
 * Resolves which generated binding class to build for an inflated layout view, as the data binding
 * runtime requires. A static table turns each layout resource id into a small index from 1 to 40.
 * The single-view getDataBinder looks that index up, checks the root view's tag against the one
 * string expected for that layout, and then either constructs the matching binding or throws.
 * Layouts missing from the table yield null, which leaves the lookup to other mappers, and
 * collectDependencies names the library's base adapters mapper as one of them. The table is filled
 * once at class load, before any lookup can read it.
 */
package com.zalnovex.habittrackingandroid;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnovex.habittracker.habitplanner.R;

import java.util.ArrayList;
import java.util.List;

import bg.Logger;
import app.ui.binding.AdDialogBinding;
import app.ui.binding.AdNativeBinding;
import app.ui.binding.AddTaskFormBinding;
import app.ui.binding.BtnSaveBinding;
import app.ui.binding.CalendarFragmentBinding;
import app.ui.binding.CalenderCustomBinding;
import app.ui.binding.ChallengeHomeItemItemBinding;
import app.ui.binding.CheckListItemBindingImpl;
import app.ui.binding.CollectionFragmentBinding;
import app.ui.binding.CollectionItemBinding;
import app.ui.binding.CollectionListBinding;
import app.ui.binding.ColorTaskItemBinding;
import app.ui.binding.ComplexViewBindingImpl;
import app.ui.binding.CreateTagBinding;
import app.ui.binding.DayItemBinding;
import app.ui.binding.DayItemBinding2;
import app.ui.binding.DialogTipBinding;
import app.ui.binding.DividerBinding;
import app.ui.binding.EditHabitBinding;
import app.ui.binding.FragmentHostBinding;
import app.ui.binding.FragmentWeekBinding;
import app.ui.binding.FrameLayoutBinding;
import app.ui.binding.HabitPlannerBinding;
import app.ui.binding.HomeBinding;
import app.ui.binding.HomeFragmentBinding;
import app.ui.binding.IconLabelBindingImpl;
import app.ui.binding.IconListBindingImpl;
import app.ui.binding.ImageActionBindingImpl;
import app.ui.binding.ItemAlbumCollectionBinding;
import app.ui.binding.ItemColorTaskBinding;
import app.ui.binding.LayoutEndDateBinding;
import app.ui.binding.ReminderSettingsBinding;
import app.ui.binding.RewardDialogBindingImpl;
import app.ui.binding.SubtaskInputBindingImpl;
import app.ui.binding.TagItemImplBinding;
import app.ui.binding.TaskDetailBindingImpl;
import app.ui.binding.TaskItemBindingImpl;
import app.ui.binding.TaskMenuBindingImpl;
import app.ui.binding.TaskPickerBinding;
import app.ui.binding.WeekProgressBindingImpl;

/**
 * Instances hold no state of their own: every method reads only the static layoutIds table or its
 * arguments, so one instance can serve any number of lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the internal indices used by getDataBinder.
  public static final SparseIntArray layoutIds = new SparseIntArray(40);

  static {
    // Each layout gets a distinct index, and the switch in getDataBinder must use the same number
    // for it. Adding a layout needs a new put here and a new case there; with only the put, its
    // lookups fall through to the null return.
    layoutIds.put(R.layout.activity_detail_task, 1);
    layoutIds.put(R.layout.activity_main, 2);
    layoutIds.put(R.layout.activity_newhabit, 3);
    layoutIds.put(R.layout.bottom_sheet_album_collection_fragment, 4);
    layoutIds.put(R.layout.bottom_sheet_icon_task, 5);
    layoutIds.put(R.layout.bottomsheet_fragment_new_habit, 6);
    layoutIds.put(R.layout.btn_save, 7);
    layoutIds.put(R.layout.calender_custom, 8);
    layoutIds.put(R.layout.calender_home, 9);
    layoutIds.put(R.layout.dialog_congratulation, 10);
    layoutIds.put(R.layout.dialog_start_challenge, 11);
    layoutIds.put(R.layout.dialog_watch_ads, 12);
    layoutIds.put(R.layout.fragment_collection, 13);
    layoutIds.put(R.layout.fragment_create_collection, 14);
    layoutIds.put(R.layout.fragment_create_newhabit, 15);
    layoutIds.put(R.layout.fragment_detail_collection, 16);
    layoutIds.put(R.layout.fragment_home, 17);
    layoutIds.put(R.layout.fragment_week, 18);
    layoutIds.put(R.layout.item_album_collection, 19);
    layoutIds.put(R.layout.item_ava_task, 20);
    layoutIds.put(R.layout.item_challenge_home, 21);
    layoutIds.put(R.layout.item_checklist, 22);
    layoutIds.put(R.layout.item_collection, 23);
    layoutIds.put(R.layout.item_color_task, 24);
    layoutIds.put(R.layout.item_create_collection, 25);
    layoutIds.put(R.layout.item_detail_collection, 26);
    layoutIds.put(R.layout.item_detail_task_calender, 27);
    layoutIds.put(R.layout.item_home_calender, 28);
    layoutIds.put(R.layout.item_subtask, 29);
    layoutIds.put(R.layout.item_tag, 30);
    layoutIds.put(R.layout.item_task, 31);
    layoutIds.put(R.layout.item_task_collection, 32);
    layoutIds.put(R.layout.item_text_dayofmonth, 33);
    layoutIds.put(R.layout.layout_btn_add_routine, 34);
    layoutIds.put(R.layout.layout_checklist, 35);
    layoutIds.put(R.layout.layout_end_date, 36);
    layoutIds.put(R.layout.layout_reminder, 37);
    layoutIds.put(R.layout.layout_repeat, 38);
    layoutIds.put(R.layout.layout_tag, 39);
    layoutIds.put(R.layout.menu_edit_task, 40);
  }

  /**
   * Lists further mappers that the data binding runtime registers alongside this one; here that is
   * only the mapper of the library's base adapters module.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 because exactly one dependency is added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view whose layout id is passed in. The path runs in
   * order: translate the id through layoutIds, require a tag on the view, then match the tag
   * against the one string the chosen case accepts.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For an id never put in the table this is 0, for example a layout inflated without data
    // binding, and the method then returns null without touching the view.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Indices start at 1, so this positive test is the whole membership check.
    if(localizedLayoutId > 0) {
      // The tag is read only for mapped layouts, so untagged views of other layouts pass through
      // to the null return.
      final Object tag = view.getTag();
      if(tag == null) {
        // A mapped layout's root view must carry a tag; a missing one fails here with a
        // RuntimeException before any case is chosen.
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so none falls through to the next. The
      // final return null is reached from here only by an index with no case, and the table as
      // filled never produces one.
      switch(localizedLayoutId) {
        case  1: {
          // Each case accepts exactly one tag, formed as "layout/" plus the layout name plus "_0".
          // Calling equals on the constant lets a tag of any type be compared without a cast, and
          // a tag that is not a String simply fails the match.
          if ("layout/activity_detail_task_0".equals(tag)) {
            return new TaskDetailBindingImpl(bindingComponent, view);
          }
          // A tag that differs, even only in its suffix, as "layout/activity_detail_task_1" would,
          // reaches this throw. The message is built by passing the fixed text naming the layout,
          // together with the received tag, to Logger.format.
          throw new IllegalArgumentException(Logger.format("The tag for activity_detail_task is invalid. Received: ", tag));
        }
        case  2: {
          if ("layout/activity_main_0".equals(tag)) {
            return new HomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Logger.format("The tag for activity_main is invalid. Received: ", tag));
        }
        case  3: {
          if ("layout/activity_newhabit_0".equals(tag)) {
            return new FragmentHostBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Logger.format("The tag for activity_newhabit is invalid. Received: ", tag));
        }
        case  4: {
          if ("layout/bottom_sheet_album_collection_fragment_0".equals(tag)) {
            return new CollectionFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Logger.format("The tag for bottom_sheet_album_collection_fragment is invalid. Received: ", tag));
        }
        case  5: {
          if ("layout/bottom_sheet_icon_task_0".equals(tag)) {
            return new IconListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(Logger.format("The tag for bottom_sheet_icon_task is invalid. Received: ", tag));
        }
        case  6: {
          if ("layout/bottomsheet_fragment_new_habit_0".equals(tag)) {
            return new CreateTagBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Logger.format("The tag for bottomsheet_fragment_new_habit is invalid. Received: ", tag));
        }
        case  7: {
          if ("layout/btn_save_0".equals(tag)) {
            return new BtnSaveBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Logger.format("The tag for btn_save is invalid. Received: ", tag));
        }
        case  8: {
          if ("layout/calender_custom_0".equals(tag)) {
            return new CalenderCustomBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Logger.format("The tag for calender_custom is invalid. Received: ", tag));
        }
        case  9: {
          if ("layout/calender_home_0".equals(tag)) {
            return new CalendarFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Logger.format("The tag for calender_home is invalid. Received: ", tag));
        }
        case  10: {
          if ("layout/dialog_congratulation_0".equals(tag)) {
            return new RewardDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(Logger.format("The tag for dialog_congratulation is invalid. Received: ", tag));
        }
        case  11: {
          if ("layout/dialog_start_challenge_0".equals(tag)) {
            return new DialogTipBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Logger.format("The tag for dialog_start_challenge is invalid. Received: ", tag));
        }
        case  12: {
          if ("layout/dialog_watch_ads_0".equals(tag)) {
            return new AdDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Logger.format("The tag for dialog_watch_ads is invalid. Received: ", tag));
        }
        case  13: {
          if ("layout/fragment_collection_0".equals(tag)) {
            return new TaskPickerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Logger.format("The tag for fragment_collection is invalid. Received: ", tag));
        }
        case  14: {
          if ("layout/fragment_create_collection_0".equals(tag)) {
            return new AddTaskFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Logger.format("The tag for fragment_create_collection is invalid. Received: ", tag));
        }
        case  15: {
          if ("layout/fragment_create_newhabit_0".equals(tag)) {
            return new HabitPlannerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Logger.format("The tag for fragment_create_newhabit is invalid. Received: ", tag));
        }
        case  16: {
          if ("layout/fragment_detail_collection_0".equals(tag)) {
            return new CollectionListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Logger.format("The tag for fragment_detail_collection is invalid. Received: ", tag));
        }
        case  17: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new HomeFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Logger.format("The tag for fragment_home is invalid. Received: ", tag));
        }
        // Worked example: R.layout.fragment_week maps to 18, so a root view tagged
        // "layout/fragment_week_0" yields a FragmentWeekBinding here, while the same view with a
        // null tag fails earlier and never reaches this case.
        case  18: {
          if ("layout/fragment_week_0".equals(tag)) {
            return new FragmentWeekBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Logger.format("The tag for fragment_week is invalid. Received: ", tag));
        }
        case  19: {
          if ("layout/item_album_collection_0".equals(tag)) {
            return new ItemAlbumCollectionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Logger.format("The tag for item_album_collection is invalid. Received: ", tag));
        }
        case  20: {
          if ("layout/item_ava_task_0".equals(tag)) {
            return new ImageActionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(Logger.format("The tag for item_ava_task is invalid. Received: ", tag));
        }
        case  21: {
          if ("layout/item_challenge_home_0".equals(tag)) {
            return new ChallengeHomeItemItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Logger.format("The tag for item_challenge_home is invalid. Received: ", tag));
        }
        case  22: {
          if ("layout/item_checklist_0".equals(tag)) {
            return new CheckListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(Logger.format("The tag for item_checklist is invalid. Received: ", tag));
        }
        case  23: {
          if ("layout/item_collection_0".equals(tag)) {
            return new CollectionItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Logger.format("The tag for item_collection is invalid. Received: ", tag));
        }
        case  24: {
          if ("layout/item_color_task_0".equals(tag)) {
            return new ItemColorTaskBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Logger.format("The tag for item_color_task is invalid. Received: ", tag));
        }
        case  25: {
          if ("layout/item_create_collection_0".equals(tag)) {
            return new FrameLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Logger.format("The tag for item_create_collection is invalid. Received: ", tag));
        }
        case  26: {
          if ("layout/item_detail_collection_0".equals(tag)) {
            return new AdNativeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Logger.format("The tag for item_detail_collection is invalid. Received: ", tag));
        }
        case  27: {
          if ("layout/item_detail_task_calender_0".equals(tag)) {
            return new WeekProgressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(Logger.format("The tag for item_detail_task_calender is invalid. Received: ", tag));
        }
        case  28: {
          if ("layout/item_home_calender_0".equals(tag)) {
            return new DayItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Logger.format("The tag for item_home_calender is invalid. Received: ", tag));
        }
        case  29: {
          if ("layout/item_subtask_0".equals(tag)) {
            return new IconLabelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(Logger.format("The tag for item_subtask is invalid. Received: ", tag));
        }
        case  30: {
          if ("layout/item_tag_0".equals(tag)) {
            return new TagItemImplBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Logger.format("The tag for item_tag is invalid. Received: ", tag));
        }
        case  31: {
          if ("layout/item_task_0".equals(tag)) {
            return new TaskItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(Logger.format("The tag for item_task is invalid. Received: ", tag));
        }
        case  32: {
          if ("layout/item_task_collection_0".equals(tag)) {
            return new ColorTaskItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Logger.format("The tag for item_task_collection is invalid. Received: ", tag));
        }
        case  33: {
          if ("layout/item_text_dayofmonth_0".equals(tag)) {
            return new DayItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(Logger.format("The tag for item_text_dayofmonth is invalid. Received: ", tag));
        }
        case  34: {
          if ("layout/layout_btn_add_routine_0".equals(tag)) {
            return new ComplexViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(Logger.format("The tag for layout_btn_add_routine is invalid. Received: ", tag));
        }
        case  35: {
          if ("layout/layout_checklist_0".equals(tag)) {
            return new SubtaskInputBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(Logger.format("The tag for layout_checklist is invalid. Received: ", tag));
        }
        case  36: {
          if ("layout/layout_end_date_0".equals(tag)) {
            return new LayoutEndDateBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Logger.format("The tag for layout_end_date is invalid. Received: ", tag));
        }
        case  37: {
          if ("layout/layout_reminder_0".equals(tag)) {
            return new ReminderSettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Logger.format("The tag for layout_reminder is invalid. Received: ", tag));
        }
        case  38: {
          if ("layout/layout_repeat_0".equals(tag)) {
            return new EditHabitBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Logger.format("The tag for layout_repeat is invalid. Received: ", tag));
        }
        case  39: {
          if ("layout/layout_tag_0".equals(tag)) {
            return new DividerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Logger.format("The tag for layout_tag is invalid. Received: ", tag));
        }
        // Index 40 is the last one the table assigns, so a new layout would take 41 both in the
        // static block and as a new case.
        case  40: {
          if ("layout/menu_edit_task_0".equals(tag)) {
            return new TaskMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(Logger.format("The tag for menu_edit_task is invalid. Received: ", tag));
        }
      }
    }
    // Reached when layoutId is not in the table; a null result tells the caller that this mapper
    // has no binding for that layout.
    return null;
  }

  /**
   * Variant for layouts given as an array of root views. This table maps no layout to a binding
   * here, so the method ends in null unless the tag check throws.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // An empty array gives null at once, before views[0] could be read out of bounds.
    if(views.length == 0) {
      return null;
    }
    // Same translation as in the single-view variant, where 0 again means the layout is not in the
    // table.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A mapped layout with an untagged first view fails with the same RuntimeException as on
        // the single-view path.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both a tagged mapped layout and an unmapped one end here with null, since nothing after the
    // tag check builds a binding.
    return null;
  }

  /** No layout of this app is bound by its tag alone, so a tag names no layout here. */
  @Override
  public int getLayoutId(String tag) {
    // Zero is the not-found value for layout ids, the same value layoutIds.get gives for a missing
    // key.
    return 0;
  }

  /** The layouts' variables are set by their numeric ids; none is looked up by name. */
  @Override
  public String convertBrIdToString(int localId) {
    // Null marks the id as unknown to this mapper for any localId, including 0.
    return null;
  }
}
