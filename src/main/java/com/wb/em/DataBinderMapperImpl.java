/*
 * Resolves layout resource ids to this module's generated binding classes for the data binding
 * runtime. A layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a local constant
 * from 1 to 18. The root view's tag must then equal the matching "layout/<name>_0" string before
 * the binding is constructed. getLayoutId and convertBrIdToString run the reverse lookups from tag
 * strings and variable ids. collectDependencies adds the mappers of the libraries whose layouts
 * this module can also inflate.
 */
package com.wb.em;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wb.em.databinding.ActivityCategoryBindingImpl;
import com.wb.em.databinding.ActivityEmoticonShowBindingImpl;
import com.wb.em.databinding.ActivityImagePreviewBindingImpl;
import com.wb.em.databinding.ActivityMainBindingImpl;
import com.wb.em.databinding.ActivitySearchBindingImpl;
import com.wb.em.databinding.ActivitySearchResultBindingImpl;
import com.wb.em.databinding.ActivityWebAppBindingImpl;
import com.wb.em.databinding.DialogEmoticonShareBindingImpl;
import com.wb.em.databinding.FragmentHomeBindingImpl;
import com.wb.em.databinding.ItemCategoryTagBindingImpl;
import com.wb.em.databinding.ItemHomeBannerBindingImpl;
import com.wb.em.databinding.ItemHomeClassifyBindingImpl;
import com.wb.em.databinding.ItemHomeImgBindingImpl;
import com.wb.em.databinding.ItemHomeNoticeBindingImpl;
import com.wb.em.databinding.ItemSearchTagBindingImpl;
import com.wb.em.databinding.LayoutAppToolbarBindingImpl;
import com.wb.em.databinding.LayoutSearchToolbarBindingImpl;
import com.wb.em.databinding.ViewSearchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local case numbers for the switch in getDataBinder. They start at 1 because SparseIntArray.get
   * returns 0 for a missing key, and 0 must mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYCATEGORY = 1;

  private static final int LAYOUT_ACTIVITYEMOTICONSHOW = 2;

  private static final int LAYOUT_ACTIVITYIMAGEPREVIEW = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYSEARCH = 5;

  private static final int LAYOUT_ACTIVITYSEARCHRESULT = 6;

  private static final int LAYOUT_ACTIVITYWEBAPP = 7;

  private static final int LAYOUT_DIALOGEMOTICONSHARE = 8;

  private static final int LAYOUT_FRAGMENTHOME = 9;

  private static final int LAYOUT_ITEMCATEGORYTAG = 10;

  private static final int LAYOUT_ITEMHOMEBANNER = 11;

  private static final int LAYOUT_ITEMHOMECLASSIFY = 12;

  private static final int LAYOUT_ITEMHOMEIMG = 13;

  private static final int LAYOUT_ITEMHOMENOTICE = 14;

  private static final int LAYOUT_ITEMSEARCHTAG = 15;

  private static final int LAYOUT_LAYOUTAPPTOOLBAR = 16;

  private static final int LAYOUT_LAYOUTSEARCHTOOLBAR = 17;

  private static final int LAYOUT_VIEWSEARCH = 18;

  /**
   * Maps R.layout ids, which are large generated values, to the small constants above. The initial
   * capacity of 18 matches the 18 layouts it holds.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Each known layout is put here once. A layout missing from this table makes getDataBinder
    // return null even if a binding class exists for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category, LAYOUT_ACTIVITYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_emoticon_show, LAYOUT_ACTIVITYEMOTICONSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_preview, LAYOUT_ACTIVITYIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_result, LAYOUT_ACTIVITYSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_app, LAYOUT_ACTIVITYWEBAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_emoticon_share, LAYOUT_DIALOGEMOTICONSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_tag, LAYOUT_ITEMCATEGORYTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_banner, LAYOUT_ITEMHOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_classify, LAYOUT_ITEMHOMECLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_img, LAYOUT_ITEMHOMEIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_notice, LAYOUT_ITEMHOMENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_tag, LAYOUT_ITEMSEARCHTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_app_toolbar, LAYOUT_LAYOUTAPPTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_toolbar, LAYOUT_LAYOUTSEARCHTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search, LAYOUT_VIEWSEARCH);
  }

  /**
   * Builds the binding for a single-root layout. It returns null for layouts this mapper does not
   * know, which lets the data binding runtime try the mappers from collectDependencies.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layout id that is not in the table yields 0, which skips the whole block and reaches the
    // null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag identifies which layout variant was inflated. A known layout whose
      // root has no tag fails with a RuntimeException, not a null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the "_0" tag of its layout. For example, layoutId
      // R.layout.fragment_home gives 9, and tag "layout/fragment_home_0" returns a
      // FragmentHomeBindingImpl. Tag "layout/fragment_home_1" throws IllegalArgumentException with
      // the received tag in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCATEGORY: {
          if ("layout/activity_category_0".equals(tag)) {
            return new ActivityCategoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMOTICONSHOW: {
          if ("layout/activity_emoticon_show_0".equals(tag)) {
            return new ActivityEmoticonShowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_emoticon_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEPREVIEW: {
          if ("layout/activity_image_preview_0".equals(tag)) {
            return new ActivityImagePreviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHRESULT: {
          if ("layout/activity_search_result_0".equals(tag)) {
            return new ActivitySearchResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBAPP: {
          if ("layout/activity_web_app_0".equals(tag)) {
            return new ActivityWebAppBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_app is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEMOTICONSHARE: {
          if ("layout/dialog_emoticon_share_0".equals(tag)) {
            return new DialogEmoticonShareBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_emoticon_share is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYTAG: {
          if ("layout/item_category_tag_0".equals(tag)) {
            return new ItemCategoryTagBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_category_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEBANNER: {
          if ("layout/item_home_banner_0".equals(tag)) {
            return new ItemHomeBannerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECLASSIFY: {
          if ("layout/item_home_classify_0".equals(tag)) {
            return new ItemHomeClassifyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEIMG: {
          if ("layout/item_home_img_0".equals(tag)) {
            return new ItemHomeImgBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMENOTICE: {
          if ("layout/item_home_notice_0".equals(tag)) {
            return new ItemHomeNoticeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHTAG: {
          if ("layout/item_search_tag_0".equals(tag)) {
            return new ItemSearchTagBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_search_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAPPTOOLBAR: {
          if ("layout/layout_app_toolbar_0".equals(tag)) {
            return new LayoutAppToolbarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_app_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEARCHTOOLBAR: {
          if ("layout/layout_search_toolbar_0".equals(tag)) {
            return new LayoutSearchToolbarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSEARCH: {
          if ("layout/view_search_0".equals(tag)) {
            return new ViewSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_search is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts that are not in INTERNAL_LAYOUT_ID_LOOKUP, because every case
    // either returns or throws.
    return null;
  }

  /**
   * Overload for layouts inflated as several root views. A null or empty array gives null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout, only the tag of the first view is checked. A missing tag throws, and
    // every other path returns null without building a binding.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id. Null or unknown tags give 0, the
   * value the runtime treats as "no layout". For example, "layout/item_home_img_0" gives
   * R.layout.item_home_img.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unboxing is guarded by the null check, since HashMap.get returns null for an unknown tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a variable id back into its name, for example 11 to "homeVM". Unknown ids give null from
   * SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of modules this one depends on, so that their layouts and variable ids also
   * resolve. The list is built fresh on each call, and the capacity of 2 matches the two entries
   * added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper of the data binding library's base adapters.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper of the com.chad.library adapter library.
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so the table is filled only when convertBrIdToString first touches it.
   * Keys 0 to 17 mirror the constants in BR.
   */
  private static class InnerBrLookup {
    /**
     * Its capacity of 18 matches the 18 entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bannerEntity");
      sKeys.put(2, "categoryTagAdapter");
      sKeys.put(3, "categoryTagEntity");
      sKeys.put(4, "emoticonShareDialog");
      sKeys.put(5, "emoticonShowActivity");
      sKeys.put(6, "emoticonShowVM");
      sKeys.put(7, "homeClassifyAdapter");
      sKeys.put(8, "homeClassifyEntity");
      sKeys.put(9, "homeNoticeAdapter");
      sKeys.put(10, "homeNoticeEntity");
      sKeys.put(11, "homeVM");
      sKeys.put(12, "imageAdapter");
      sKeys.put(13, "imageEntity");
      sKeys.put(14, "imagePreviewActivity");
      sKeys.put(15, "position");
      sKeys.put(16, "searchClickEntity");
      sKeys.put(17, "searchHint");
    }
  }

  /**
   * Tag-to-layout table for getLayoutId, filled on first use. Each key must equal the tag string
   * that getDataBinder checks for the same layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      // Each entry pairs the "_0" tag of a layout with its resource id. This is the inverse of the
      // tag test in the matching case of getDataBinder.
      sKeys.put("layout/activity_category_0", com.wb.em.R.layout.activity_category);
      sKeys.put("layout/activity_emoticon_show_0", com.wb.em.R.layout.activity_emoticon_show);
      sKeys.put("layout/activity_image_preview_0", com.wb.em.R.layout.activity_image_preview);
      sKeys.put("layout/activity_main_0", com.wb.em.R.layout.activity_main);
      sKeys.put("layout/activity_search_0", com.wb.em.R.layout.activity_search);
      sKeys.put("layout/activity_search_result_0", com.wb.em.R.layout.activity_search_result);
      sKeys.put("layout/activity_web_app_0", com.wb.em.R.layout.activity_web_app);
      sKeys.put("layout/dialog_emoticon_share_0", com.wb.em.R.layout.dialog_emoticon_share);
      sKeys.put("layout/fragment_home_0", com.wb.em.R.layout.fragment_home);
      sKeys.put("layout/item_category_tag_0", com.wb.em.R.layout.item_category_tag);
      sKeys.put("layout/item_home_banner_0", com.wb.em.R.layout.item_home_banner);
      sKeys.put("layout/item_home_classify_0", com.wb.em.R.layout.item_home_classify);
      sKeys.put("layout/item_home_img_0", com.wb.em.R.layout.item_home_img);
      sKeys.put("layout/item_home_notice_0", com.wb.em.R.layout.item_home_notice);
      sKeys.put("layout/item_search_tag_0", com.wb.em.R.layout.item_search_tag);
      sKeys.put("layout/layout_app_toolbar_0", com.wb.em.R.layout.layout_app_toolbar);
      sKeys.put("layout/layout_search_toolbar_0", com.wb.em.R.layout.layout_search_toolbar);
      sKeys.put("layout/view_search_0", com.wb.em.R.layout.view_search);
    }
  }
}
