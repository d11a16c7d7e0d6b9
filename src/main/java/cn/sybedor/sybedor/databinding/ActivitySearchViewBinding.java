/*
 * Binds the views of the activity_search_view layout to typed public fields so callers can reach
 * them without their own id lookups. A caller either inflates the layout through one of the two
 * inflate overloads, which both end in bind, or passes an already inflated root straight to bind.
 * bind resolves every child by resource id in a fixed order and only calls the private constructor
 * once all of them are found, so a binding object never holds a null view. The first id that
 * cannot be found stops the lookups and surfaces as a NullPointerException naming that id.
 */
package cn.sybedor.sybedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.sybedor.sybedor.R;
import cn.sybedor.sybedor.widget.flex.FlexboxLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivitySearchViewBinding implements ViewBinding {
  /**
   * Top view of the layout, exposed through getRoot; it is typed as RelativeLayout because bind
   * casts the view it is given, so a root of any other class fails there with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is final and assigned once in the constructor, and bind checks each
   * for null first, so none is ever null once a binding exists.
   */
  @NonNull
  public final ImageView cleanLog;

  @NonNull
  public final TextView cleanPrice;

  @NonNull
  public final ImageView cleanSearch;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView couponCheck;

  @NonNull
  public final LinearLayout couponSelect;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final LinearLayout firstLinePrice;

  /**
   * The field name is a camel-cased form of the resource id fragment_container, so searching the
   * code for the field name will not find the layout id.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout history;

  @NonNull
  public final ImageView icBack;

  /**
   * Bound from the resource id magic_indicator; the binding only holds the reference and attaches
   * no navigator or listener to it.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Both price inputs are bound as plain EditText references; nothing here reads, parses or
   * validates their text.
   */
  @NonNull
  public final EditText maxPrice;

  @NonNull
  public final EditText minPrice;

  @NonNull
  public final TextView okPrice;

  @NonNull
  public final LinearLayout priceSelect;

  @NonNull
  public final ImageView priceSelectImg;

  @NonNull
  public final TextView priceSelectText;

  @NonNull
  public final LinearLayout priceSort;

  @NonNull
  public final TextView priceSortDownImg;

  @NonNull
  public final TextView priceSortText;

  @NonNull
  public final TextView priceSortUpImg;

  @NonNull
  public final RelativeLayout rlSearchLogTitle;

  @NonNull
  public final RelativeLayout searchBar;

  @NonNull
  public final RelativeLayout searchBarLinear;

  @NonNull
  public final TextView searchButton;

  /**
   * FlexboxLayout here is the project's own widget class from its widget.flex package, so the
   * layout file must declare that exact class for the cast in bind to hold.
   */
  @NonNull
  public final FlexboxLayout searchHints;

  /**
   * Only the reference is stored; the binding sets no adapter or layout manager, so the owning
   * screen must set both before the list shows anything.
   */
  @NonNull
  public final RecyclerView searchKeyList;

  @NonNull
  public final EditText searchKeyword;

  @NonNull
  public final FlexboxLayout searchLog;

  @NonNull
  public final TextView searchTip;

  @NonNull
  public final LinearLayout secondLinePrice;

  @NonNull
  public final ImageView shopTypeCheck;

  @NonNull
  public final LinearLayout shopTypeSelect;

  @NonNull
  public final TextView shopTypeText;

  /**
   * Bound from the resource id text0_10; the underscore is dropped in the field name, and the same
   * holds for text1020 and text2050.
   */
  @NonNull
  public final TextView text010;

  @NonNull
  public final TextView text1020;

  @NonNull
  public final TextView text2050;

  @NonNull
  public final TextView textUp50;

  @NonNull
  public final LinearLayout xiaolian;

  @NonNull
  public final TextView xiaolianImg;

  @NonNull
  public final TextView xiaolianText;

  @NonNull
  public final LinearLayout zhonghe;

  @NonNull
  public final TextView zhongheImg;

  @NonNull
  public final TextView zhongheText;

  /**
   * Private so instances come only from bind, after every view has been checked for null. Many
   * parameters share a type, mostly TextView, LinearLayout and ImageView, so swapping two
   * arguments in the call from bind would still compile but bind the wrong views; the argument
   * order there must match this parameter order exactly.
   */
  private ActivitySearchViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cleanLog,
      @NonNull TextView cleanPrice, @NonNull ImageView cleanSearch, @NonNull LinearLayout content,
      @NonNull ImageView couponCheck, @NonNull LinearLayout couponSelect,
      @NonNull TextView couponText, @NonNull LinearLayout firstLinePrice,
      @NonNull FrameLayout fragmentContainer, @NonNull LinearLayout history,
      @NonNull ImageView icBack, @NonNull MagicIndicator magicIndicator,
      @NonNull EditText maxPrice, @NonNull EditText minPrice, @NonNull TextView okPrice,
      @NonNull LinearLayout priceSelect, @NonNull ImageView priceSelectImg,
      @NonNull TextView priceSelectText, @NonNull LinearLayout priceSort,
      @NonNull TextView priceSortDownImg, @NonNull TextView priceSortText,
      @NonNull TextView priceSortUpImg, @NonNull RelativeLayout rlSearchLogTitle,
      @NonNull RelativeLayout searchBar, @NonNull RelativeLayout searchBarLinear,
      @NonNull TextView searchButton, @NonNull FlexboxLayout searchHints,
      @NonNull RecyclerView searchKeyList, @NonNull EditText searchKeyword,
      @NonNull FlexboxLayout searchLog, @NonNull TextView searchTip,
      @NonNull LinearLayout secondLinePrice, @NonNull ImageView shopTypeCheck,
      @NonNull LinearLayout shopTypeSelect, @NonNull TextView shopTypeText,
      @NonNull TextView text010, @NonNull TextView text1020, @NonNull TextView text2050,
      @NonNull TextView textUp50, @NonNull LinearLayout xiaolian, @NonNull TextView xiaolianImg,
      @NonNull TextView xiaolianText, @NonNull LinearLayout zhonghe, @NonNull TextView zhongheImg,
      @NonNull TextView zhongheText) {
    this.rootView = rootView;
    this.cleanLog = cleanLog;
    this.cleanPrice = cleanPrice;
    this.cleanSearch = cleanSearch;
    this.content = content;
    this.couponCheck = couponCheck;
    this.couponSelect = couponSelect;
    this.couponText = couponText;
    this.firstLinePrice = firstLinePrice;
    this.fragmentContainer = fragmentContainer;
    this.history = history;
    this.icBack = icBack;
    this.magicIndicator = magicIndicator;
    this.maxPrice = maxPrice;
    this.minPrice = minPrice;
    this.okPrice = okPrice;
    this.priceSelect = priceSelect;
    this.priceSelectImg = priceSelectImg;
    this.priceSelectText = priceSelectText;
    this.priceSort = priceSort;
    this.priceSortDownImg = priceSortDownImg;
    this.priceSortText = priceSortText;
    this.priceSortUpImg = priceSortUpImg;
    this.rlSearchLogTitle = rlSearchLogTitle;
    this.searchBar = searchBar;
    this.searchBarLinear = searchBarLinear;
    this.searchButton = searchButton;
    this.searchHints = searchHints;
    this.searchKeyList = searchKeyList;
    this.searchKeyword = searchKeyword;
    this.searchLog = searchLog;
    this.searchTip = searchTip;
    this.secondLinePrice = secondLinePrice;
    this.shopTypeCheck = shopTypeCheck;
    this.shopTypeSelect = shopTypeSelect;
    this.shopTypeText = shopTypeText;
    this.text010 = text010;
    this.text1020 = text1020;
    this.text2050 = text2050;
    this.textUp50 = textUp50;
    this.xiaolian = xiaolian;
    this.xiaolianImg = xiaolianImg;
    this.xiaolianText = xiaolianText;
    this.zhonghe = zhonghe;
    this.zhongheImg = zhongheImg;
    this.zhongheText = zhongheText;
  }

  /**
   * Returns the same root view that was passed to bind, which is the view an activity hands to
   * setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes have no parent to be
   * resolved against and are not applied; use the three-argument form when a container is known.
   */
  @NonNull
  public static ActivitySearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout params
    // from the parent, while the returned view stays the inflated root rather than the parent,
    // which is what bind needs to search.
    View root = inflater.inflate(R.layout.activity_search_view, parent, false);
    // Attachment is done by hand only after inflation, so the parent gains the view before bind
    // runs and the lookups work the same either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that already holds this layout's children, not only one made by
   * inflate, as long as the root is a RelativeLayout and every id below is present.
   */
  @NonNull
  public static ActivitySearchViewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the id of the lookup that failed is still in scope
    // after a break, where it is turned into the error message.
    int id;
    // Each lookup stores its id first and breaks out on null, so only the first missing view is
    // reported; for example, if cleanLog is found but cleanPrice is not, id still equals
    // R.id.cleanPrice at the break and the message names that id, even if later views are missing
    // too.
    missingId: {
      id = R.id.cleanLog;
      // findChildViewById searches the views under rootView and returns null when the id is
      // absent, which is the only failure this block checks for.
      ImageView cleanLog = ViewBindings.findChildViewById(rootView, id);
      if (cleanLog == null) {
        break missingId;
      }

      id = R.id.cleanPrice;
      TextView cleanPrice = ViewBindings.findChildViewById(rootView, id);
      if (cleanPrice == null) {
        break missingId;
      }

      id = R.id.cleanSearch;
      ImageView cleanSearch = ViewBindings.findChildViewById(rootView, id);
      if (cleanSearch == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.couponCheck;
      ImageView couponCheck = ViewBindings.findChildViewById(rootView, id);
      if (couponCheck == null) {
        break missingId;
      }

      id = R.id.couponSelect;
      LinearLayout couponSelect = ViewBindings.findChildViewById(rootView, id);
      if (couponSelect == null) {
        break missingId;
      }

      id = R.id.couponText;
      TextView couponText = ViewBindings.findChildViewById(rootView, id);
      if (couponText == null) {
        break missingId;
      }

      id = R.id.firstLinePrice;
      LinearLayout firstLinePrice = ViewBindings.findChildViewById(rootView, id);
      if (firstLinePrice == null) {
        break missingId;
      }

      // The lookup uses fragment_container while the local and field use the camel-cased name, so
      // renaming the layout id means changing this line, not the field.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.history;
      LinearLayout history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      id = R.id.icBack;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.maxPrice;
      EditText maxPrice = ViewBindings.findChildViewById(rootView, id);
      if (maxPrice == null) {
        break missingId;
      }

      id = R.id.minPrice;
      EditText minPrice = ViewBindings.findChildViewById(rootView, id);
      if (minPrice == null) {
        break missingId;
      }

      id = R.id.okPrice;
      TextView okPrice = ViewBindings.findChildViewById(rootView, id);
      if (okPrice == null) {
        break missingId;
      }

      id = R.id.priceSelect;
      LinearLayout priceSelect = ViewBindings.findChildViewById(rootView, id);
      if (priceSelect == null) {
        break missingId;
      }

      id = R.id.priceSelectImg;
      ImageView priceSelectImg = ViewBindings.findChildViewById(rootView, id);
      if (priceSelectImg == null) {
        break missingId;
      }

      id = R.id.priceSelectText;
      TextView priceSelectText = ViewBindings.findChildViewById(rootView, id);
      if (priceSelectText == null) {
        break missingId;
      }

      id = R.id.priceSort;
      LinearLayout priceSort = ViewBindings.findChildViewById(rootView, id);
      if (priceSort == null) {
        break missingId;
      }

      id = R.id.priceSortDownImg;
      TextView priceSortDownImg = ViewBindings.findChildViewById(rootView, id);
      if (priceSortDownImg == null) {
        break missingId;
      }

      id = R.id.priceSortText;
      TextView priceSortText = ViewBindings.findChildViewById(rootView, id);
      if (priceSortText == null) {
        break missingId;
      }

      id = R.id.priceSortUpImg;
      TextView priceSortUpImg = ViewBindings.findChildViewById(rootView, id);
      if (priceSortUpImg == null) {
        break missingId;
      }

      id = R.id.rlSearchLogTitle;
      RelativeLayout rlSearchLogTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchLogTitle == null) {
        break missingId;
      }

      id = R.id.searchBar;
      RelativeLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.searchBarLinear;
      RelativeLayout searchBarLinear = ViewBindings.findChildViewById(rootView, id);
      if (searchBarLinear == null) {
        break missingId;
      }

      id = R.id.searchButton;
      TextView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.searchHints;
      // Both flex containers are looked up as the project's FlexboxLayout; an element of another
      // class with the same id would fail in this assignment rather than return null.
      FlexboxLayout searchHints = ViewBindings.findChildViewById(rootView, id);
      if (searchHints == null) {
        break missingId;
      }

      id = R.id.searchKeyList;
      RecyclerView searchKeyList = ViewBindings.findChildViewById(rootView, id);
      if (searchKeyList == null) {
        break missingId;
      }

      id = R.id.searchKeyword;
      EditText searchKeyword = ViewBindings.findChildViewById(rootView, id);
      if (searchKeyword == null) {
        break missingId;
      }

      id = R.id.searchLog;
      FlexboxLayout searchLog = ViewBindings.findChildViewById(rootView, id);
      if (searchLog == null) {
        break missingId;
      }

      id = R.id.searchTip;
      TextView searchTip = ViewBindings.findChildViewById(rootView, id);
      if (searchTip == null) {
        break missingId;
      }

      id = R.id.secondLinePrice;
      LinearLayout secondLinePrice = ViewBindings.findChildViewById(rootView, id);
      if (secondLinePrice == null) {
        break missingId;
      }

      id = R.id.shopTypeCheck;
      ImageView shopTypeCheck = ViewBindings.findChildViewById(rootView, id);
      if (shopTypeCheck == null) {
        break missingId;
      }

      id = R.id.shopTypeSelect;
      LinearLayout shopTypeSelect = ViewBindings.findChildViewById(rootView, id);
      if (shopTypeSelect == null) {
        break missingId;
      }

      id = R.id.shopTypeText;
      TextView shopTypeText = ViewBindings.findChildViewById(rootView, id);
      if (shopTypeText == null) {
        break missingId;
      }

      // The resource ids for these price text views contain underscores that the local names drop,
      // so the id and field names differ.
      id = R.id.text0_10;
      TextView text010 = ViewBindings.findChildViewById(rootView, id);
      if (text010 == null) {
        break missingId;
      }

      id = R.id.text10_20;
      TextView text1020 = ViewBindings.findChildViewById(rootView, id);
      if (text1020 == null) {
        break missingId;
      }

      id = R.id.text20_50;
      TextView text2050 = ViewBindings.findChildViewById(rootView, id);
      if (text2050 == null) {
        break missingId;
      }

      id = R.id.textUp50;
      TextView textUp50 = ViewBindings.findChildViewById(rootView, id);
      if (textUp50 == null) {
        break missingId;
      }

      id = R.id.xiaolian;
      LinearLayout xiaolian = ViewBindings.findChildViewById(rootView, id);
      if (xiaolian == null) {
        break missingId;
      }

      id = R.id.xiaolianImg;
      TextView xiaolianImg = ViewBindings.findChildViewById(rootView, id);
      if (xiaolianImg == null) {
        break missingId;
      }

      id = R.id.xiaolianText;
      TextView xiaolianText = ViewBindings.findChildViewById(rootView, id);
      if (xiaolianText == null) {
        break missingId;
      }

      id = R.id.zhonghe;
      LinearLayout zhonghe = ViewBindings.findChildViewById(rootView, id);
      if (zhonghe == null) {
        break missingId;
      }

      id = R.id.zhongheImg;
      TextView zhongheImg = ViewBindings.findChildViewById(rootView, id);
      if (zhongheImg == null) {
        break missingId;
      }

      id = R.id.zhongheText;
      TextView zhongheText = ViewBindings.findChildViewById(rootView, id);
      if (zhongheText == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the cast assumes the layout's top
      // element is a RelativeLayout, which getRoot relies on.
      return new ActivitySearchViewBinding((RelativeLayout) rootView, cleanLog, cleanPrice,
          cleanSearch, content, couponCheck, couponSelect, couponText, firstLinePrice,
          fragmentContainer, history, icBack, magicIndicator, maxPrice, minPrice, okPrice,
          priceSelect, priceSelectImg, priceSelectText, priceSort, priceSortDownImg, priceSortText,
          priceSortUpImg, rlSearchLogTitle, searchBar, searchBarLinear, searchButton, searchHints,
          searchKeyList, searchKeyword, searchLog, searchTip, secondLinePrice, shopTypeCheck,
          shopTypeSelect, shopTypeText, text010, text1020, text2050, textUp50, xiaolian,
          xiaolianImg, xiaolianText, zhonghe, zhongheImg, zhongheText);
    }
    // Reached only through a break, so id is the first id that found no view; getResourceName
    // turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning a partial binding, so callers can
    // never see a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
