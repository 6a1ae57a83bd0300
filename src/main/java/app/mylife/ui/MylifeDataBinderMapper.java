/*
 * Maps data-binding layout ids to the binding classes of this app's seventeen layouts. A static
 * table turns each R.layout id into a local index from 1 to 17. getDataBinder switches on that
 * index, checks the root view's tag and constructs the matching binding, while getLayoutId does
 * the reverse lookup from tag to layout id. Layouts the table lacks fall through to null or 0,
 * which the caller can treat as not found. convertBrIdToString names the property ids that the
 * bindings use.
 */
package app.mylife.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvatia.mylife.R;

import app.databinding.EatRowBindingImpl;
import app.databinding.EshetChayilBindingImpl;
import app.databinding.ExerciseRowBindingImpl;
import app.databinding.FastRowBindingImpl;
import app.databinding.FoodRowBindingImpl;
import app.databinding.FragmentAddExerciseBindingImpl;
import app.databinding.FragmentAddFoodBindingImpl;
import app.databinding.FragmentHealthBindingImpl;
import app.databinding.FragmentHistoryBindingImpl;
import app.databinding.FragmentMainBindingImpl;
import app.databinding.FragmentSettingsBindingImpl;
import app.databinding.HealthRowBindingImpl;
import app.databinding.RowMenuBindingImpl;
import app.databinding.TimePickerBindingImpl;
import app.databinding.TrackerCardBindingImpl;
import app.databinding.WaterRowBindingImpl;
import app.databinding.ActivityMainNavBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class MylifeDataBinderMapper extends DataBinderMapper {

  /**
   * Key is the R.layout id and value the local index; the capacity of 17 matches the entries put
   * below. SparseIntArray.get returns 0 for an absent key, and 0 is never used as an index, so 0
   * means the layout is not handled here.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(17);

  static {
    // Indexes must stay in step with the case labels in getDataBinder. Adding a layout needs an
    // entry here, a case there and a tag in getLayoutId.
    layoutIds.put(R.layout.activity_eshet_chayil, 1);
    layoutIds.put(R.layout.activity_main_nav, 2);
    layoutIds.put(R.layout.eat_row, 3);
    layoutIds.put(R.layout.exercise_row, 4);
    layoutIds.put(R.layout.fast_row, 5);
    layoutIds.put(R.layout.food_row, 6);
    layoutIds.put(R.layout.fragment_add_exercise, 7);
    layoutIds.put(R.layout.fragment_add_food, 8);
    layoutIds.put(R.layout.fragment_health, 9);
    layoutIds.put(R.layout.fragment_history, 10);
    layoutIds.put(R.layout.fragment_main, 11);
    layoutIds.put(R.layout.fragment_settings, 12);
    layoutIds.put(R.layout.health_row, 13);
    layoutIds.put(R.layout.ll_row_menu, 14);
    layoutIds.put(R.layout.time_picker, 15);
    layoutIds.put(R.layout.tracker_card, 16);
    layoutIds.put(R.layout.water_row, 17);
  }

  /**
   * Returns one mapper, the data-binding library's base adapters mapper, so ids it handles can be
   * resolved alongside this app's.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.food_row gives 6, so a root tagged "layout/food_row_0" yields a
    // FoodRowBindingImpl. An id absent from the table gives 0 and skips to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag cannot be checked, so it fails with
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag "layout/<name>_0". Any other tag throws
      // IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  1: {
          if("layout/activity_eshet_chayil_0".equals(tag)) {
            return new EshetChayilBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_eshet_chayil is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/activity_main_nav_0".equals(tag)) {
            return new ActivityMainNavBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_nav is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/eat_row_0".equals(tag)) {
            return new EatRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eat_row is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/exercise_row_0".equals(tag)) {
            return new ExerciseRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exercise_row is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/fast_row_0".equals(tag)) {
            return new FastRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fast_row is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/food_row_0".equals(tag)) {
            return new FoodRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for food_row is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/fragment_add_exercise_0".equals(tag)) {
            return new FragmentAddExerciseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_exercise is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/fragment_add_food_0".equals(tag)) {
            return new FragmentAddFoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_food is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/fragment_health_0".equals(tag)) {
            return new FragmentHealthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_health is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/fragment_history_0".equals(tag)) {
            return new FragmentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        }
        case  11: {
          if("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  12: {
          if("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  13: {
          if("layout/health_row_0".equals(tag)) {
            return new HealthRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for health_row is invalid. Received: " + tag);
        }
        case  14: {
          // ll_row_menu is bound by RowMenuBindingImpl, and activity_eshet_chayil above by
          // EshetChayilBindingImpl, so class names do not always echo the layout name.
          if("layout/ll_row_menu_0".equals(tag)) {
            return new RowMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ll_row_menu is invalid. Received: " + tag);
        }
        case  15: {
          if("layout/time_picker_0".equals(tag)) {
            return new TimePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for time_picker is invalid. Received: " + tag);
        }
        case  16: {
          if("layout/tracker_card_0".equals(tag)) {
            return new TrackerCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tracker_card is invalid. Received: " + tag);
        }
        case  17: {
          if("layout/water_row_0".equals(tag)) {
            return new WaterRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for water_row is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside the table.
    return null;
  }

  /**
   * Variant for layouts with several root views. A null or empty array returns null at once. For a
   * known layout it requires a tag on the first view and throws RuntimeException if it is absent;
   * after that every path returns null, since no case builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a root tag such as "layout/food_row_0" into its layout id, or 0 for a tag this mapper does
   * not know.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unrecognised tag.
    if(tag == null) {
      return 0;
    }
    // The inverse of the tag checks in getDataBinder: "layout/water_row_0" returns
    // R.layout.water_row, which the table maps to 17.
    switch(tag) {
      case "layout/activity_eshet_chayil_0": return R.layout.activity_eshet_chayil;
      case "layout/activity_main_nav_0": return R.layout.activity_main_nav;
      case "layout/eat_row_0": return R.layout.eat_row;
      case "layout/exercise_row_0": return R.layout.exercise_row;
      case "layout/fast_row_0": return R.layout.fast_row;
      case "layout/food_row_0": return R.layout.food_row;
      case "layout/fragment_add_exercise_0": return R.layout.fragment_add_exercise;
      case "layout/fragment_add_food_0": return R.layout.fragment_add_food;
      case "layout/fragment_health_0": return R.layout.fragment_health;
      case "layout/fragment_history_0": return R.layout.fragment_history;
      case "layout/fragment_main_0": return R.layout.fragment_main;
      case "layout/fragment_settings_0": return R.layout.fragment_settings;
      case "layout/health_row_0": return R.layout.health_row;
      case "layout/ll_row_menu_0": return R.layout.ll_row_menu;
      case "layout/time_picker_0": return R.layout.time_picker;
      case "layout/tracker_card_0": return R.layout.tracker_card;
      case "layout/water_row_0": return R.layout.water_row;
    }
    return 0;
  }

  /**
   * Names the property ids that the bindings pass to notifyPropertyChanged and setVariable. The row
   * bindings share id 4 for their colour, named backgroundColor in most of them and color in the
   * food and health rows. Id 7 is unused.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 is "_all", the id that stands for every property at once.
    switch(localId) {
      case 0: return "_all";
      case 1: return "hint";
      case 2: return "firstButtonLabel";
      case 3: return "secondButtonLabel";
      case 4: return "backgroundColor";
      case 5: return "exercise";
      case 6: return "food";
      case 8: return "title";
    }
    // Any id without a case, such as 9 or a negative one, gives null.
    return null;
  }
}
