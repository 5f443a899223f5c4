/*
 * Wraps the search-bar layout so callers get its sixteen views as typed fields instead of repeated
 * id lookups. Callers use inflate when the layout should be added into an existing container, or
 * bind when the views are already on screen. Both paths end in bind, which looks up every view
 * under the given root in a fixed order. It stops at the first id it cannot find and throws, so an
 * instance exists only when all sixteen views were found. getRoot then returns whatever view was
 * passed to bind.
 */
package tm.belet.filmstv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.leanback.widget.SearchEditText;
import androidx.leanback.widget.SpeechOrbView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tm.belet.filmstv.R;

public final class LbSearchBarBinding implements ViewBinding {
  /**
   * Holds the exact view handed to bind; after inflate this is the caller's container, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout keyboardKeyErase;

  @NonNull
  public final ImageView keyboardKeyEraseIcon;

  @NonNull
  public final LinearLayout keyboardKeyNumbers;

  @NonNull
  public final TextView keyboardKeyNumbersText;

  @NonNull
  public final LinearLayout keyboardKeySpace;

  @NonNull
  public final ImageView keyboardKeySpaceIcon;

  @NonNull
  public final LinearLayout keyboardLang;

  @NonNull
  public final TextView keyboardLangText;

  @NonNull
  public final RelativeLayout keyboardLayout;

  @NonNull
  public final LinearLayout keyboardOptions;

  @NonNull
  public final ImageView langIcon;

  @NonNull
  public final ImageView lbSearchBarBadge;

  @NonNull
  public final RelativeLayout lbSearchBarItems;

  @NonNull
  public final SpeechOrbView lbSearchBarSpeechOrb;

  @NonNull
  public final SearchEditText lbSearchTextEditor;

  @NonNull
  public final RecyclerView rvKeyboard;

  private LbSearchBarBinding(@NonNull View rootView, @NonNull LinearLayout keyboardKeyErase,
      @NonNull ImageView keyboardKeyEraseIcon, @NonNull LinearLayout keyboardKeyNumbers,
      @NonNull TextView keyboardKeyNumbersText, @NonNull LinearLayout keyboardKeySpace,
      @NonNull ImageView keyboardKeySpaceIcon, @NonNull LinearLayout keyboardLang,
      @NonNull TextView keyboardLangText, @NonNull RelativeLayout keyboardLayout,
      @NonNull LinearLayout keyboardOptions, @NonNull ImageView langIcon,
      @NonNull ImageView lbSearchBarBadge, @NonNull RelativeLayout lbSearchBarItems,
      @NonNull SpeechOrbView lbSearchBarSpeechOrb, @NonNull SearchEditText lbSearchTextEditor,
      @NonNull RecyclerView rvKeyboard) {
    this.rootView = rootView;
    this.keyboardKeyErase = keyboardKeyErase;
    this.keyboardKeyEraseIcon = keyboardKeyEraseIcon;
    this.keyboardKeyNumbers = keyboardKeyNumbers;
    this.keyboardKeyNumbersText = keyboardKeyNumbersText;
    this.keyboardKeySpace = keyboardKeySpace;
    this.keyboardKeySpaceIcon = keyboardKeySpaceIcon;
    this.keyboardLang = keyboardLang;
    this.keyboardLangText = keyboardLangText;
    this.keyboardLayout = keyboardLayout;
    this.keyboardOptions = keyboardOptions;
    this.langIcon = langIcon;
    this.lbSearchBarBadge = lbSearchBarBadge;
    this.lbSearchBarItems = lbSearchBarItems;
    this.lbSearchBarSpeechOrb = lbSearchBarSpeechOrb;
    this.lbSearchTextEditor = lbSearchTextEditor;
    this.rvKeyboard = rvKeyboard;
  }

  @Override
  @NonNull
  public View getRoot() {
    // After inflate this returns the parent that was passed in, since that is what bind received
    // as its root.
    return rootView;
  }

  @NonNull
  public static LbSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A container is required because the layout is inflated into it and then searched through it;
    // failing here names the argument instead of failing later inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater adds the inflated views to parent, so
    // its return value is not needed.
    inflater.inflate(R.layout.lb_search_bar, parent);
    // The lookup covers everything under parent, so if parent already holds a view with one of
    // these ids, that view can be matched instead of the newly inflated one.
    return bind(parent);
  }

  @NonNull
  public static LbSearchBarBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress so that the code after the block can name the first
    // view that was absent.
    int id;
    // Each break skips the constructor and falls through to the throw below; the block is left
    // normally only by the return, so every field of a built instance refers to a found view.
    missingId: {
      id = R.id.keyboard_key_erase;
      LinearLayout keyboardKeyErase = ViewBindings.findChildViewById(rootView, id);
      if (keyboardKeyErase == null) {
        break missingId;
      }

      id = R.id.keyboard_key_erase_icon;
      ImageView keyboardKeyEraseIcon = ViewBindings.findChildViewById(rootView, id);
      if (keyboardKeyEraseIcon == null) {
        break missingId;
      }

      id = R.id.keyboard_key_numbers;
      LinearLayout keyboardKeyNumbers = ViewBindings.findChildViewById(rootView, id);
      if (keyboardKeyNumbers == null) {
        break missingId;
      }

      id = R.id.keyboard_key_numbers_text;
      TextView keyboardKeyNumbersText = ViewBindings.findChildViewById(rootView, id);
      if (keyboardKeyNumbersText == null) {
        break missingId;
      }

      id = R.id.keyboard_key_space;
      LinearLayout keyboardKeySpace = ViewBindings.findChildViewById(rootView, id);
      if (keyboardKeySpace == null) {
        break missingId;
      }

      id = R.id.keyboard_key_space_icon;
      ImageView keyboardKeySpaceIcon = ViewBindings.findChildViewById(rootView, id);
      if (keyboardKeySpaceIcon == null) {
        break missingId;
      }

      id = R.id.keyboard_lang;
      LinearLayout keyboardLang = ViewBindings.findChildViewById(rootView, id);
      if (keyboardLang == null) {
        break missingId;
      }

      id = R.id.keyboard_lang_text;
      TextView keyboardLangText = ViewBindings.findChildViewById(rootView, id);
      if (keyboardLangText == null) {
        break missingId;
      }

      id = R.id.keyboard_layout;
      RelativeLayout keyboardLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyboardLayout == null) {
        break missingId;
      }

      id = R.id.keyboard_options;
      LinearLayout keyboardOptions = ViewBindings.findChildViewById(rootView, id);
      if (keyboardOptions == null) {
        break missingId;
      }

      id = R.id.lang_icon;
      ImageView langIcon = ViewBindings.findChildViewById(rootView, id);
      if (langIcon == null) {
        break missingId;
      }

      id = R.id.lb_search_bar_badge;
      ImageView lbSearchBarBadge = ViewBindings.findChildViewById(rootView, id);
      if (lbSearchBarBadge == null) {
        break missingId;
      }

      id = R.id.lb_search_bar_items;
      RelativeLayout lbSearchBarItems = ViewBindings.findChildViewById(rootView, id);
      if (lbSearchBarItems == null) {
        break missingId;
      }

      id = R.id.lb_search_bar_speech_orb;
      SpeechOrbView lbSearchBarSpeechOrb = ViewBindings.findChildViewById(rootView, id);
      if (lbSearchBarSpeechOrb == null) {
        break missingId;
      }

      id = R.id.lb_search_text_editor;
      SearchEditText lbSearchTextEditor = ViewBindings.findChildViewById(rootView, id);
      if (lbSearchTextEditor == null) {
        break missingId;
      }

      id = R.id.rv_keyboard;
      RecyclerView rvKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (rvKeyboard == null) {
        break missingId;
      }

      // The root is passed through without a cast, so any View type works as the root here; this
      // differs from the other bindings, which cast it.
      return new LbSearchBarBinding(rootView, keyboardKeyErase, keyboardKeyEraseIcon,
          keyboardKeyNumbers, keyboardKeyNumbersText, keyboardKeySpace, keyboardKeySpaceIcon,
          keyboardLang, keyboardLangText, keyboardLayout, keyboardOptions, langIcon, lbSearchBarBadge,
          lbSearchBarItems, lbSearchBarSpeechOrb, lbSearchTextEditor, rvKeyboard);
    }
    // Turns the numeric id into its full resource name, for example one ending in id/rv_keyboard
    // when only the keyboard list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
