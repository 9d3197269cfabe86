/*
 * Routes a view click to one of several screen actions, chosen by an integer mode fixed at
 * construction, with the object to act on passed alongside as an untyped target. onClick switches
 * on the mode, casts the target to the type that case expects, and then clears or toggles a text
 * field, starts another activity, shows a toast, calls a method on the activity, or goes back.
 * Several cases share one ad gate read from the static AdState fields. The click counter kept
 * there is common to all those cases, so clicks on different gated buttons count toward the same
 * interval. Instances hold no other state and can be reused for any number of clicks.
 */
package app.click;

import android.text.method.PasswordTransformationMethod;
import android.widget.Toast;

import com.google.android.material.textfield.ClearTextEndIconDelegate;
import com.google.android.material.textfield.DropdownMenuEndIconDelegate;
import com.google.android.material.textfield.PasswordToggleEndIconDelegate;

import com.melvavio.emotes.vipmod.ffproskintool.CalcOptActivity;
import com.melvavio.emotes.vipmod.ffproskintool.CalculatorActivity;
import com.melvavio.emotes.vipmod.ffproskintool.CharactersDescActivity;
import com.melvavio.emotes.vipmod.ffproskintool.GetDiamondActivity;
import com.melvavio.emotes.vipmod.ffproskintool.GetDiamondDescActivity;
import com.melvavio.emotes.vipmod.ffproskintool.GoldScratchActivity;
import com.melvavio.emotes.vipmod.ffproskintool.LuckyLifafaActivity;
import com.melvavio.emotes.vipmod.ffproskintool.MainActivity;
import com.melvavio.emotes.vipmod.ffproskintool.MapActivity;
import com.melvavio.emotes.vipmod.ffproskintool.MapDescActivity;
import com.melvavio.emotes.vipmod.ffproskintool.OptionActivity;
import com.melvavio.emotes.vipmod.ffproskintool.PlayerCategoryActivity;
import com.melvavio.emotes.vipmod.ffproskintool.ProDressDescActivity;
import com.melvavio.emotes.vipmod.ffproskintool.TipsDescActivity;
import com.melvavio.emotes.vipmod.ffproskintool.TrendingActivity;
import com.melvavio.emotes.vipmod.ffproskintool.TrendingDescActivity;
import com.melvavio.emotes.vipmod.ffproskintool.VehiclesDescActivity;
import com.melvavio.emotes.vipmod.ffproskintool.WinActivity;
import com.melvavio.emotes.vipmod.ffproskintool.adplace.Gender_Screen;

import links.LinkOpener;

import ads.AdState;

/**
 * A single {@link android.view.View.OnClickListener} that holds a small integer
 * mode and dispatches to the matching handler in {@link #onClick}.
 * Any mode without its own case goes back on the {@link Gender_Screen}.
 */
public final class ClickDispatcher implements android.view.View.OnClickListener {

    /**
     * Selects the switch case in onClick. Values 1 through 19 have their own case, and every other
     * value, including 0 and negatives, falls to the default.
     */
    public final int mode;
    /**
     * Must be an instance of the type the chosen mode casts to. A mismatch surfaces only at click
     * time, as a ClassCastException.
     */
    public final Object target;

    /**
     * Stores both values without checking them, so nothing about the pair is validated until
     * onClick runs.
     */
    public ClickDispatcher(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onClick(android.view.View v) {
        // Each case ends in break, so at most one action runs per click. In the gated cases the
        // inner break leaves the switch directly, which keeps the ungated action below the gate
        // from running a second time.
        switch (mode) {
            case 1: { // ClearTextEndIconDelegate — clear the EditText
                final ClearTextEndIconDelegate s = (ClearTextEndIconDelegate) target;
                final android.widget.EditText txt = s.editText;
                // With no text field, nothing is cleared and refreshIconState() is not called.
                if (txt != null) {
                    android.text.Editable editable = txt.getText();
                    // getText() may return null, in which case the field is left as it is but the
                    // icon state is still refreshed on the next line.
                    if (editable != null) editable.clear();
                    s.refreshIconState();
                }
                break;
            }
            case 2: {
                ((DropdownMenuEndIconDelegate) target).showHideDropdown();
                break;
            }
            case 3: { // PasswordToggleEndIconDelegate — password show/hide toggle
                final PasswordToggleEndIconDelegate s = (PasswordToggleEndIconDelegate) target;
                final android.widget.TextView editText = s.editText;
                if (editText != null) {
                    // The cursor end is read before the transformation changes so it can be put
                    // back afterwards. A value of -1 means there is no selection and is skipped at
                    // the restore below.
                    final int selection = editText.getSelectionEnd();
                    // True while the text is masked, so a click on masked text removes the mask
                    // (null) and a click on plain text masks it again. Any other transformation
                    // method counts as unmasked and is replaced by the password one.
                    final boolean isHide = s.editText.getTransformationMethod()
                            instanceof PasswordTransformationMethod;
                    s.editText.setTransformationMethod(isHide
                            ? null
                            : PasswordTransformationMethod.getInstance());
                    // The guard skips setSelection when getSelectionEnd reported -1.
                    if (selection >= 0) s.editText.setSelection(selection);
                    // refreshIconState() runs only after the new transformation and selection are
                    // in place.
                    s.refreshIconState();
                }
                break;
            }
            case 4: { // CalcOptActivity — open CalculatorActivity (ad-gated)
                final CalcOptActivity activity = (CalcOptActivity) target;
                // The gate is consulted only when both adsEnabled and interstitialEnabled are
                // true. Otherwise clickCount is left untouched and control falls through to the
                // plain start below.
                if (AdState.adsEnabled && AdState.interstitialEnabled) {
                    // Both fields are read once into locals, so the comparison and the increment
                    // use the same snapshot of clickCount.
                    int interval = AdState.adInterval;
                    int count = AdState.clickCount;
                    // Worked example with adInterval 3 and clickCount 0: gated clicks one to three
                    // take this branch and raise the count to 1, 2 and 3. The fourth click finds 3
                    // equal to 3, resets the count to 0 and also opens the ad link, so the link
                    // opens on every fourth gated click, that is, every adInterval plus one. An
                    // interval of 0 opens it on every gated click.
                    if (interval != count) {
                        // The counter lives in AdState, so this increment is shared with the other
                        // gated modes and is not reset between them.
                        AdState.clickCount = count + 1;
                        android.content.Intent intent = new android.content.Intent(activity,
                                CalculatorActivity.class);
                        intent.putExtra("title", "Normal Calculator");
                        intent.putExtra("key111", 2);
                        activity.startActivity(intent);
                        break;
                    } else {
                        AdState.clickCount = 0;
                        android.content.Intent intent = new android.content.Intent(activity,
                                CalculatorActivity.class);
                        intent.putExtra("title", "Normal Calculator");
                        intent.putExtra("key111", 2);
                        activity.startActivity(intent);
                        // The calculator screen is requested first and the link is opened after
                        // it, so both happen on the same click. The break then skips the ungated
                        // start below.
                        LinkOpener.open(activity, AdState.adLink);
                        break;
                    }
                }
                // Reached only when the gate is off. It builds the same intent, with the same
                // title and key111 extras, as both gated branches.
                android.content.Intent intent = new android.content.Intent(activity,
                        CalculatorActivity.class);
                intent.putExtra("title", "Normal Calculator");
                intent.putExtra("key111", 2);
                activity.startActivity(intent);
                break;
            }
            case 5: { // CalculatorActivity (ad-gated)
                final CalculatorActivity activity = (CalculatorActivity) target;
                if (AdState.adsEnabled && AdState.interstitialEnabled) {
                    int interval = AdState.adInterval;
                    int count = AdState.clickCount;
                    if (interval != count) {
                        AdState.clickCount = count + 1;
                        // calculate() runs on every path. The gate only decides how clickCount
                        // moves and whether the ad link also opens afterwards.
                        activity.calculate();
                        break;
                    } else {
                        AdState.clickCount = 0;
                        activity.calculate();
                        // In the reset branch the calculation runs before the ad link opens.
                        LinkOpener.open(activity, AdState.adLink);
                        break;
                    }
                }
                activity.calculate();
                break;
            }
            case 6: { // CharactersDescActivity — "applied" toast (ad-gated)
                final CharactersDescActivity activity = (CharactersDescActivity) target;
                if (AdState.adsEnabled && AdState.interstitialEnabled) {
                    int interval = AdState.adInterval;
                    int count = AdState.clickCount;
                    if (interval != count) {
                        AdState.clickCount = count + 1;
                        // The toast text is itemName followed by a fixed phrase, read from the
                        // activity at click time, so a null itemName shows as "null".
                        Toast.makeText(activity, activity.itemName +
                                " has applied successfully", Toast.LENGTH_SHORT).show();
                        break;
                    } else {
                        AdState.clickCount = 0;
                        Toast.makeText(activity, activity.itemName +
                                " has applied successfully", Toast.LENGTH_SHORT).show();
                        LinkOpener.open(activity, AdState.adLink);
                        break;
                    }
                }
                Toast.makeText(activity, activity.itemName +
                        " has applied successfully", Toast.LENGTH_SHORT).show();
                break;
            }
            case 7: { // GetDiamondActivity — open GetDiamondDesc (ad-gated)
                final GetDiamondActivity activity = (GetDiamondActivity) target;
                if (AdState.adsEnabled && AdState.interstitialEnabled) {
                    int interval = AdState.adInterval;
                    int count = AdState.clickCount;
                    if (interval != count) {
                        AdState.clickCount = count + 1;
                        // The static taskType is set to 1 before the start on every path, gated
                        // or not.
                        GetDiamondActivity.taskType = 1;
                        activity.startActivity(new android.content.Intent(activity,
                                GetDiamondDescActivity.class));
                        break;
                    } else {
                        AdState.clickCount = 0;
                        GetDiamondActivity.taskType = 1;
                        activity.startActivity(new android.content.Intent(activity,
                                GetDiamondDescActivity.class));
                        LinkOpener.open(activity, AdState.adLink);
                        break;
                    }
                }
                // On the ungated path the order matches the gated branches: the static field is
                // set first, then the screen is started.
                GetDiamondActivity.taskType = 1;
                activity.startActivity(new android.content.Intent(activity,
                        GetDiamondDescActivity.class));
                break;
            }
            case 8: { // GoldScratchActivity — back
                final GoldScratchActivity activity = (GoldScratchActivity) target;
                // Delegates to the activity's own back handling, so whatever that activity does on
                // back, including any override, runs here. The other back cases below work the
                // same way.
                activity.onBackPressed();
                break;
            }
            case 9: { // LuckyLifafaActivity
                final LuckyLifafaActivity activity = (LuckyLifafaActivity) target;
                // The fixed argument 2 is the only value this dispatcher passes to selectCard.
                activity.selectCard(2);
                break;
            }
            case 10: { // MainActivity — open OptionActivity
                final MainActivity activity = (MainActivity) target;
                // Ungated, unlike the other activity starts here: this case neither reads nor
                // changes clickCount.
                activity.startActivity(new android.content.Intent(activity,
                        OptionActivity.class));
                break;
            }
            case 11: { // MapActivity — open MapDesc (ad-gated)
                final MapActivity activity = (MapActivity) target;
                if (AdState.adsEnabled && AdState.interstitialEnabled) {
                    int interval = AdState.adInterval;
                    int count = AdState.clickCount;
                    if (interval != count) {
                        AdState.clickCount = count + 1;
                        // selectedMap is static on MapActivity and is set to 1 before
                        // startActivity on each path, so the value is in place by the time the new
                        // screen is requested. Any earlier value is overwritten.
                        MapActivity.selectedMap = 1;
                        activity.startActivity(new android.content.Intent(activity,
                                MapDescActivity.class));
                        break;
                    } else {
                        AdState.clickCount = 0;
                        MapActivity.selectedMap = 1;
                        activity.startActivity(new android.content.Intent(activity,
                                MapDescActivity.class));
                        LinkOpener.open(activity, AdState.adLink);
                        break;
                    }
                }
                MapActivity.selectedMap = 1;
                activity.startActivity(new android.content.Intent(activity,
                        MapDescActivity.class));
                break;
            }
            case 12: { // MapDescActivity — back
                final MapDescActivity activity = (MapDescActivity) target;
                activity.onBackPressed();
                break;
            }
            case 13: { // PlayerCategoryActivity
                final PlayerCategoryActivity activity = (PlayerCategoryActivity) target;
                // openSelectLevel is called directly, with no ad gate and no change to the
                // counter.
                activity.openSelectLevel();
                break;
            }
            case 14: { // ProDressDescActivity — open PlayerCategoryActivity (ad-gated)
                // Same gate pattern as the calculator case; here the action starts
                // PlayerCategoryActivity with no extras.
                final ProDressDescActivity activity = (ProDressDescActivity) target;
                if (AdState.adsEnabled && AdState.interstitialEnabled) {
                    int interval = AdState.adInterval;
                    int count = AdState.clickCount;
                    if (interval != count) {
                        AdState.clickCount = count + 1;
                        activity.startActivity(new android.content.Intent(activity,
                                PlayerCategoryActivity.class));
                        break;
                    } else {
                        AdState.clickCount = 0;
                        activity.startActivity(new android.content.Intent(activity,
                                PlayerCategoryActivity.class));
                        LinkOpener.open(activity, AdState.adLink);
                        break;
                    }
                }
                activity.startActivity(new android.content.Intent(activity,
                        PlayerCategoryActivity.class));
                break;
            }
            case 15: { // TipsDescActivity — back
                final TipsDescActivity activity = (TipsDescActivity) target;
                activity.onBackPressed();
                break;
            }
            case 16: { // TrendingActivity — open TrendingDesc (ad-gated)
                final TrendingActivity activity = (TrendingActivity) target;
                if (AdState.adsEnabled && AdState.interstitialEnabled) {
                    int interval = AdState.adInterval;
                    int count = AdState.clickCount;
                    if (interval != count) {
                        AdState.clickCount = count + 1;
                        // trendingIndex is always set to 1 here, whichever view was clicked, and
                        // it is set before the start on every path.
                        TrendingActivity.trendingIndex = 1;
                        activity.startActivity(new android.content.Intent(activity,
                                TrendingDescActivity.class));
                        break;
                    } else {
                        AdState.clickCount = 0;
                        TrendingActivity.trendingIndex = 1;
                        activity.startActivity(new android.content.Intent(activity,
                                TrendingDescActivity.class));
                        LinkOpener.open(activity, AdState.adLink);
                        break;
                    }
                }
                TrendingActivity.trendingIndex = 1;
                activity.startActivity(new android.content.Intent(activity,
                        TrendingDescActivity.class));
                break;
            }
            case 17: { // TrendingDescActivity — back
                final TrendingDescActivity activity = (TrendingDescActivity) target;
                activity.onBackPressed();
                break;
            }
            case 18: { // VehiclesDescActivity — back
                final VehiclesDescActivity activity = (VehiclesDescActivity) target;
                activity.onBackPressed();
                break;
            }
            case 19: { // WinActivity — back
                final WinActivity activity = (WinActivity) target;
                activity.onBackPressed();
                break;
            }
            default: { // Gender_Screen — back
                // The default also catches mode values with no case of their own, so a wrong mode
                // paired with a target that is not a Gender_Screen fails on this cast instead of
                // doing nothing.
                final Gender_Screen activity = (Gender_Screen) target;
                activity.onBackPressed();
                break;
            }
        }
    }
}
