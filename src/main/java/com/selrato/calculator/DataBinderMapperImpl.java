/*
 * Maps this app's layout resources to their binding classes, so that an inflated root view can be
 * turned into the matching binding object. A layout resource id is first translated through a
 * static table into a small local number from 1 to 36. That number selects a case in a switch, and
 * the case checks the root view's tag before it builds the binding. The reverse lookup, from a tag
 * string back to a layout id, and the translation of variable ids into names are served by two
 * nested holder classes whose tables are filled once in static initializers. All tables are static
 * and are only written during class initialization, so every instance shares them and later calls
 * only read them.
 */
package com.selrato.calculator;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrato.calculator.databinding.ActivityMainBindingImpl;
import com.selrato.calculator.databinding.BrightnessItemLayoutBindingImpl;
import com.selrato.calculator.databinding.ChooseLanguageBindingImpl;
import com.selrato.calculator.databinding.DialogProgressBindingImpl;
import com.selrato.calculator.databinding.EtDialogGenericBindingImpl;
import com.selrato.calculator.databinding.FirstTimeDialogLayoutBindingImpl;
import com.selrato.calculator.databinding.FolderItemBindingImpl;
import com.selrato.calculator.databinding.FragmentAboutBindingImpl;
import com.selrato.calculator.databinding.FragmentBottomNavDrawerBindingImpl;
import com.selrato.calculator.databinding.FragmentCalculatorSheetBindingImpl;
import com.selrato.calculator.databinding.FragmentCustomLanguageBindingImpl;
import com.selrato.calculator.databinding.FragmentFilesBindingImpl;
import com.selrato.calculator.databinding.FragmentHomeBindingImpl;
import com.selrato.calculator.databinding.FragmentImageViewerBindingImpl;
import com.selrato.calculator.databinding.FragmentSecretFoldersBindingImpl;
import com.selrato.calculator.databinding.FragmentSettingsBindingImpl;
import com.selrato.calculator.databinding.FragmentTrashFolderBindingImpl;
import com.selrato.calculator.databinding.FragmentTutorialBindingImpl;
import com.selrato.calculator.databinding.FragmentVideoPlayerBindingImpl;
import com.selrato.calculator.databinding.GenericChangePasswordLayoutBindingImpl;
import com.selrato.calculator.databinding.GenericChangeSecurityQuestionLayoutBindingImpl;
import com.selrato.calculator.databinding.InfoDialogLayoutBindingImpl;
import com.selrato.calculator.databinding.InfoItemLayoutBindingImpl;
import com.selrato.calculator.databinding.InputPasswordLayoutBindingImpl;
import com.selrato.calculator.databinding.NavDividerItemLayoutBindingImpl;
import com.selrato.calculator.databinding.NavMenuItemdLayoutBindingImpl;
import com.selrato.calculator.databinding.NavStyleFolderItemLayoutBindingImpl;
import com.selrato.calculator.databinding.PickFolderDialogBindingImpl;
import com.selrato.calculator.databinding.PickFolderItemBindingImpl;
import com.selrato.calculator.databinding.ResetPasswordBindingImpl;
import com.selrato.calculator.databinding.SecurityQuestionAskBindingImpl;
import com.selrato.calculator.databinding.SingleFileItemBindingImpl;
import com.selrato.calculator.databinding.SingleLanguageTranslationBindingImpl;
import com.selrato.calculator.databinding.SingleTrashItemBindingImpl;
import com.selrato.calculator.databinding.SingleTutorialItemBindingImpl;
import com.selrato.calculator.databinding.TrashBottomSheetBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers lookups only for the layouts listed in its own tables; anything it does not recognise
 * yields null or 0, and collectDependencies names one further mapper to consult.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats 0 as "not one of these layouts". Each constant must stay unique and
   * positive and must match exactly one case in the switch.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_BRIGHTNESSITEMLAYOUT = 2;

  private static final int LAYOUT_CHOOSELANGUAGE = 3;

  private static final int LAYOUT_DIALOGPROGRESS = 4;

  private static final int LAYOUT_ETDIALOGGENERIC = 5;

  private static final int LAYOUT_FIRSTTIMEDIALOGLAYOUT = 6;

  private static final int LAYOUT_FOLDERITEM = 7;

  private static final int LAYOUT_FRAGMENTABOUT = 8;

  private static final int LAYOUT_FRAGMENTBOTTOMNAVDRAWER = 9;

  private static final int LAYOUT_FRAGMENTCALCULATORSHEET = 10;

  private static final int LAYOUT_FRAGMENTCUSTOMLANGUAGE = 11;

  private static final int LAYOUT_FRAGMENTFILES = 12;

  private static final int LAYOUT_FRAGMENTHOME = 13;

  private static final int LAYOUT_FRAGMENTIMAGEVIEWER = 14;

  private static final int LAYOUT_FRAGMENTSECRETFOLDERS = 15;

  private static final int LAYOUT_FRAGMENTSETTINGS = 16;

  private static final int LAYOUT_FRAGMENTTRASHFOLDER = 17;

  private static final int LAYOUT_FRAGMENTTUTORIAL = 18;

  private static final int LAYOUT_FRAGMENTVIDEOPLAYER = 19;

  private static final int LAYOUT_GENERICCHANGEPASSWORDLAYOUT = 20;

  private static final int LAYOUT_GENERICCHANGESECURITYQUESTIONLAYOUT = 21;

  private static final int LAYOUT_INFODIALOGLAYOUT = 22;

  private static final int LAYOUT_INFOITEMLAYOUT = 23;

  private static final int LAYOUT_INPUTPASSWORDLAYOUT = 24;

  private static final int LAYOUT_NAVDIVIDERITEMLAYOUT = 25;

  private static final int LAYOUT_NAVMENUITEMDLAYOUT = 26;

  private static final int LAYOUT_NAVSTYLEFOLDERITEMLAYOUT = 27;

  private static final int LAYOUT_PICKFOLDERDIALOG = 28;

  private static final int LAYOUT_PICKFOLDERITEM = 29;

  private static final int LAYOUT_RESETPASSWORD = 30;

  private static final int LAYOUT_SECURITYQUESTIONASK = 31;

  private static final int LAYOUT_SINGLEFILEITEM = 32;

  private static final int LAYOUT_SINGLELANGUAGETRANSLATION = 33;

  private static final int LAYOUT_SINGLETRASHITEM = 34;

  private static final int LAYOUT_SINGLETUTORIALITEM = 35;

  /**
   * The highest local number equals the count of layouts, 36, which is also the capacity given to
   * both layout tables; adding a layout needs a new constant, a put in each static block and a new
   * switch case.
   */
  private static final int LAYOUT_TRASHBOTTOMSHEET = 36;

  /**
   * Keys are R.layout resource ids, which are large and sparse, so this table translates them into
   * the small local numbers the switch can branch on; the initial capacity of 36 matches the
   * number of entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // Each put pairs a resource id with its local constant; for example, R.layout.folder_item is
    // stored with value 7, so a later get(R.layout.folder_item) returns 7 and selects the
    // LAYOUT_FOLDERITEM case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.brightness_item_layout, LAYOUT_BRIGHTNESSITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_language, LAYOUT_CHOOSELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress, LAYOUT_DIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.et_dialog_generic, LAYOUT_ETDIALOGGENERIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.first_time_dialog_layout, LAYOUT_FIRSTTIMEDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.folder_item, LAYOUT_FOLDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_nav_drawer, LAYOUT_FRAGMENTBOTTOMNAVDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calculator_sheet, LAYOUT_FRAGMENTCALCULATORSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_custom_language, LAYOUT_FRAGMENTCUSTOMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_files, LAYOUT_FRAGMENTFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_viewer, LAYOUT_FRAGMENTIMAGEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_secret_folders, LAYOUT_FRAGMENTSECRETFOLDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trash_folder, LAYOUT_FRAGMENTTRASHFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial, LAYOUT_FRAGMENTTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_player, LAYOUT_FRAGMENTVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.generic_change_password_layout, LAYOUT_GENERICCHANGEPASSWORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.generic_change_security_question_layout, LAYOUT_GENERICCHANGESECURITYQUESTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.info_dialog_layout, LAYOUT_INFODIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.info_item_layout, LAYOUT_INFOITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.input_password_layout, LAYOUT_INPUTPASSWORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_divider_item_layout, LAYOUT_NAVDIVIDERITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_menu_itemd_layout, LAYOUT_NAVMENUITEMDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_style_folder_item_layout, LAYOUT_NAVSTYLEFOLDERITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pick_folder_dialog, LAYOUT_PICKFOLDERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pick_folder_item, LAYOUT_PICKFOLDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reset_password, LAYOUT_RESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.security_question_ask, LAYOUT_SECURITYQUESTIONASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_file_item, LAYOUT_SINGLEFILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_language_translation, LAYOUT_SINGLELANGUAGETRANSLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_trash_item, LAYOUT_SINGLETRASHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_tutorial_item, LAYOUT_SINGLETUTORIALITEM);
    // This block runs once, when the class is initialized and before any getDataBinder call can
    // read the table; a layout missing here is reported as unknown even if the switch has a case
    // for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trash_bottom_sheet, LAYOUT_TRASHBOTTOMSHEET);
  }

  /**
   * Builds the binding for a layout whose root is a single view. The result is null when layoutId
   * is not in the table; otherwise it is a binding whose class is fixed by the layout. A missing
   * or mismatched tag throws instead of returning null, so a foreign layout can be told apart from
   * a broken one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id absent from the table yields 0, which keeps control out of the block below and falls
    // through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be in the table, so views from unrelated
      // layouts never throw. A known layout whose root has no tag fails before the switch.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the string "layout/<layout name>_0" and then calls the
      // binding constructor with the component and the root view. Because equals is called on the
      // literal, a tag of any type is compared without a cast or a ClassCastException.
      switch(localizedLayoutId) {
        // Worked case: layoutId R.layout.activity_main gives local 1. A root tagged
        // "layout/activity_main_0" gets an ActivityMainBindingImpl, while a root tagged
        // "layout/fragment_home_0" reaches the throw below, with that tag in the message.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // Reaching this throw means the id and the tag disagree, for example when a view
          // inflated from another layout is passed with this id; the received tag is included to
          // show which layout the view came from.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_BRIGHTNESSITEMLAYOUT: {
          if ("layout/brightness_item_layout_0".equals(tag)) {
            return new BrightnessItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for brightness_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOOSELANGUAGE: {
          if ("layout/choose_language_0".equals(tag)) {
            return new ChooseLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for choose_language is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROGRESS: {
          if ("layout/dialog_progress_0".equals(tag)) {
            return new DialogProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_ETDIALOGGENERIC: {
          if ("layout/et_dialog_generic_0".equals(tag)) {
            return new EtDialogGenericBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for et_dialog_generic is invalid. Received: " + tag);
        }
        case  LAYOUT_FIRSTTIMEDIALOGLAYOUT: {
          if ("layout/first_time_dialog_layout_0".equals(tag)) {
            return new FirstTimeDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for first_time_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FOLDERITEM: {
          if ("layout/folder_item_0".equals(tag)) {
            return new FolderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for folder_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMNAVDRAWER: {
          if ("layout/fragment_bottom_nav_drawer_0".equals(tag)) {
            return new FragmentBottomNavDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_nav_drawer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALCULATORSHEET: {
          if ("layout/fragment_calculator_sheet_0".equals(tag)) {
            return new FragmentCalculatorSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calculator_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMLANGUAGE: {
          if ("layout/fragment_custom_language_0".equals(tag)) {
            return new FragmentCustomLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_custom_language is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILES: {
          if ("layout/fragment_files_0".equals(tag)) {
            return new FragmentFilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_files is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGEVIEWER: {
          if ("layout/fragment_image_viewer_0".equals(tag)) {
            return new FragmentImageViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSECRETFOLDERS: {
          if ("layout/fragment_secret_folders_0".equals(tag)) {
            return new FragmentSecretFoldersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_secret_folders is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRASHFOLDER: {
          if ("layout/fragment_trash_folder_0".equals(tag)) {
            return new FragmentTrashFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trash_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTUTORIAL: {
          if ("layout/fragment_tutorial_0".equals(tag)) {
            return new FragmentTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOPLAYER: {
          if ("layout/fragment_video_player_0".equals(tag)) {
            return new FragmentVideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_player is invalid. Received: " + tag);
        }
        case  LAYOUT_GENERICCHANGEPASSWORDLAYOUT: {
          if ("layout/generic_change_password_layout_0".equals(tag)) {
            return new GenericChangePasswordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for generic_change_password_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_GENERICCHANGESECURITYQUESTIONLAYOUT: {
          if ("layout/generic_change_security_question_layout_0".equals(tag)) {
            return new GenericChangeSecurityQuestionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for generic_change_security_question_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INFODIALOGLAYOUT: {
          if ("layout/info_dialog_layout_0".equals(tag)) {
            return new InfoDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for info_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INFOITEMLAYOUT: {
          if ("layout/info_item_layout_0".equals(tag)) {
            return new InfoItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for info_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INPUTPASSWORDLAYOUT: {
          if ("layout/input_password_layout_0".equals(tag)) {
            return new InputPasswordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for input_password_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVDIVIDERITEMLAYOUT: {
          if ("layout/nav_divider_item_layout_0".equals(tag)) {
            return new NavDividerItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_divider_item_layout is invalid. Received: " + tag);
        }
        // The tag and the resource name both use the spelling "nav_menu_itemd"; the tag must match
        // it character for character or this case throws.
        case  LAYOUT_NAVMENUITEMDLAYOUT: {
          if ("layout/nav_menu_itemd_layout_0".equals(tag)) {
            return new NavMenuItemdLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_menu_itemd_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVSTYLEFOLDERITEMLAYOUT: {
          if ("layout/nav_style_folder_item_layout_0".equals(tag)) {
            return new NavStyleFolderItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_style_folder_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PICKFOLDERDIALOG: {
          if ("layout/pick_folder_dialog_0".equals(tag)) {
            return new PickFolderDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pick_folder_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PICKFOLDERITEM: {
          if ("layout/pick_folder_item_0".equals(tag)) {
            return new PickFolderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pick_folder_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RESETPASSWORD: {
          if ("layout/reset_password_0".equals(tag)) {
            return new ResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_SECURITYQUESTIONASK: {
          if ("layout/security_question_ask_0".equals(tag)) {
            return new SecurityQuestionAskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for security_question_ask is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLEFILEITEM: {
          if ("layout/single_file_item_0".equals(tag)) {
            return new SingleFileItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_file_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLELANGUAGETRANSLATION: {
          if ("layout/single_language_translation_0".equals(tag)) {
            return new SingleLanguageTranslationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_language_translation is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLETRASHITEM: {
          if ("layout/single_trash_item_0".equals(tag)) {
            return new SingleTrashItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_trash_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLETUTORIALITEM: {
          if ("layout/single_tutorial_item_0".equals(tag)) {
            return new SingleTutorialItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_tutorial_item is invalid. Received: " + tag);
        }
        // This is the last case. The switch has no default, so a local number without a case would
        // fall out of the switch and return null rather than throw.
        case  LAYOUT_TRASHBOTTOMSHEET: {
          if ("layout/trash_bottom_sheet_0".equals(tag)) {
            return new TrashBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trash_bottom_sheet is invalid. Received: " + tag);
        }
      }
    }
    // Null here means layoutId is not one of the layouts in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Variant for layouts whose root is several views, validated through the tag on the first view.
   * No case exists in its switch, so for a known id it checks the tag and then returns null. For
   * an unknown id it returns null without reading any tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no first view to read a tag from, so the method returns null
    // before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Uses the same table and the same rule, 0 for a missing key, as the single-view method.
    if(localizedLayoutId > 0) {
      // Only views[0] carries the tag that is checked; the other views in the array are not
      // examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch is empty, so every local number falls out of it, and the tag check above is the
      // only effect of a known id.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id. For example,
   * "layout/fragment_files_0" returns R.layout.fragment_files, while an unknown tag, or one with a
   * different suffix, returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0 rather than reaching the map. Because 0 is also the not-found
    // value, a caller cannot tell the two cases apart.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup initializes that class and fills its map; later
    // calls only read it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw a NullPointerException, so a missing key is mapped to 0
    // before the int is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a variable id into its name: for instance, 8 gives "folder" and 0 gives "_all". Ids
   * outside 0 to 33 give null, because SparseArray.get returns null for a missing key, and that
   * null is passed straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a one-element list holding the mapper from the androidx.databinding baseAdapters
   * package. A new list and a new mapper object are built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 1 fits the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for variable names keyed by id. As a nested static class, its table is built on first
   * use by convertBrIdToString, not when the outer class is loaded.
   */
  private static class InnerBrLookup {
    /**
     * SparseArray keeps the int keys unboxed; the initial capacity of 34 fits ids 0 to 33.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(34);

    static {
      // Ids run from 0 to 33 without gaps, and the names are sorted by character code, which puts
      // "_all" first because the underscore sorts before lowercase letters.
      sKeys.put(0, "_all");
      sKeys.put(1, "aboutData");
      sKeys.put(2, "brightnessListener");
      sKeys.put(3, "brightnessMode");
      sKeys.put(4, "currentBrightnessMode");
      sKeys.put(5, "dataGeneric");
      sKeys.put(6, "dialogData");
      sKeys.put(7, "etVars");
      sKeys.put(8, "folder");
      sKeys.put(9, "folderListener");
      sKeys.put(10, "folderNameToolbar");
      sKeys.put(11, "infoData");
      sKeys.put(12, "infoItem");
      sKeys.put(13, "inputVars");
      sKeys.put(14, "itemCountTitle");
      sKeys.put(15, "language");
      sKeys.put(16, "listener");
      // Entries 17 and 18 are two distinct names that differ in spelling; each id returns its own
      // string exactly as stored.
      sKeys.put(17, "mLangauage");
      sKeys.put(18, "mLanguage");
      sKeys.put(19, "mListener");
      sKeys.put(20, "mViewModel");
      sKeys.put(21, "myFolderItem");
      sKeys.put(22, "navDivider");
      sKeys.put(23, "navListener");
      sKeys.put(24, "navMenuItem");
      sKeys.put(25, "navStyleFolder");
      sKeys.put(26, "p1Data");
      sKeys.put(27, "p2Data");
      sKeys.put(28, "p3Data");
      sKeys.put(29, "p4Data");
      sKeys.put(30, "p5Data");
      sKeys.put(31, "singleFile");
      sKeys.put(32, "trashData");
      // 33 is the highest id, so the table holds 34 entries, matching the capacity given above.
      sKeys.put(33, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout map used by getLayoutId; like InnerBrLookup, it is filled only
   * when the class is first accessed.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are full tag strings, including the "layout/" prefix and the "_0" suffix, so a bare
     * name such as "fragment_home" is not found.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      // Each key is the same tag string that getDataBinder checks in the matching case, so a tag
      // accepted there maps back here to the R.layout id that selected that case.
      sKeys.put("layout/activity_main_0", com.selrato.calculator.R.layout.activity_main);
      sKeys.put("layout/brightness_item_layout_0", com.selrato.calculator.R.layout.brightness_item_layout);
      sKeys.put("layout/choose_language_0", com.selrato.calculator.R.layout.choose_language);
      sKeys.put("layout/dialog_progress_0", com.selrato.calculator.R.layout.dialog_progress);
      sKeys.put("layout/et_dialog_generic_0", com.selrato.calculator.R.layout.et_dialog_generic);
      sKeys.put("layout/first_time_dialog_layout_0", com.selrato.calculator.R.layout.first_time_dialog_layout);
      sKeys.put("layout/folder_item_0", com.selrato.calculator.R.layout.folder_item);
      sKeys.put("layout/fragment_about_0", com.selrato.calculator.R.layout.fragment_about);
      sKeys.put("layout/fragment_bottom_nav_drawer_0", com.selrato.calculator.R.layout.fragment_bottom_nav_drawer);
      sKeys.put("layout/fragment_calculator_sheet_0", com.selrato.calculator.R.layout.fragment_calculator_sheet);
      sKeys.put("layout/fragment_custom_language_0", com.selrato.calculator.R.layout.fragment_custom_language);
      sKeys.put("layout/fragment_files_0", com.selrato.calculator.R.layout.fragment_files);
      sKeys.put("layout/fragment_home_0", com.selrato.calculator.R.layout.fragment_home);
      sKeys.put("layout/fragment_image_viewer_0", com.selrato.calculator.R.layout.fragment_image_viewer);
      sKeys.put("layout/fragment_secret_folders_0", com.selrato.calculator.R.layout.fragment_secret_folders);
      sKeys.put("layout/fragment_settings_0", com.selrato.calculator.R.layout.fragment_settings);
      sKeys.put("layout/fragment_trash_folder_0", com.selrato.calculator.R.layout.fragment_trash_folder);
      sKeys.put("layout/fragment_tutorial_0", com.selrato.calculator.R.layout.fragment_tutorial);
      sKeys.put("layout/fragment_video_player_0", com.selrato.calculator.R.layout.fragment_video_player);
      sKeys.put("layout/generic_change_password_layout_0", com.selrato.calculator.R.layout.generic_change_password_layout);
      sKeys.put("layout/generic_change_security_question_layout_0", com.selrato.calculator.R.layout.generic_change_security_question_layout);
      sKeys.put("layout/info_dialog_layout_0", com.selrato.calculator.R.layout.info_dialog_layout);
      sKeys.put("layout/info_item_layout_0", com.selrato.calculator.R.layout.info_item_layout);
      sKeys.put("layout/input_password_layout_0", com.selrato.calculator.R.layout.input_password_layout);
      sKeys.put("layout/nav_divider_item_layout_0", com.selrato.calculator.R.layout.nav_divider_item_layout);
      sKeys.put("layout/nav_menu_itemd_layout_0", com.selrato.calculator.R.layout.nav_menu_itemd_layout);
      sKeys.put("layout/nav_style_folder_item_layout_0", com.selrato.calculator.R.layout.nav_style_folder_item_layout);
      sKeys.put("layout/pick_folder_dialog_0", com.selrato.calculator.R.layout.pick_folder_dialog);
      sKeys.put("layout/pick_folder_item_0", com.selrato.calculator.R.layout.pick_folder_item);
      sKeys.put("layout/reset_password_0", com.selrato.calculator.R.layout.reset_password);
      sKeys.put("layout/security_question_ask_0", com.selrato.calculator.R.layout.security_question_ask);
      sKeys.put("layout/single_file_item_0", com.selrato.calculator.R.layout.single_file_item);
      sKeys.put("layout/single_language_translation_0", com.selrato.calculator.R.layout.single_language_translation);
      sKeys.put("layout/single_trash_item_0", com.selrato.calculator.R.layout.single_trash_item);
      sKeys.put("layout/single_tutorial_item_0", com.selrato.calculator.R.layout.single_tutorial_item);
      // These 36 keys mirror the 36 entries of INTERNAL_LAYOUT_ID_LOOKUP; a layout added to one
      // table but not the other makes getLayoutId and getDataBinder disagree.
      sKeys.put("layout/trash_bottom_sheet_0", com.selrato.calculator.R.layout.trash_bottom_sheet);
    }
  }
}
