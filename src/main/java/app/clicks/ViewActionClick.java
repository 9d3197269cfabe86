/*
 * Dispatches taps for many screens from one listener, choosing the behaviour by the action number
 * given at construction. Some actions start another screen: the basic calculator, the diamond task
 * detail, the web page or the option screen. Several send a specific activity back, one shows a
 * non-cancelable claim dialog, one opens a share chooser and one shows a confirmation toast.
 * Actions 0, 4, 10 and the default run the AdState counter check shared with the other click
 * handlers, incrementing on each tap and opening AdState.adLink when the count equals the
 * interval.
 */
package app.clicks;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.melvavio.emotes.vipmod.ffproskintool.CalculatorActivity;
import com.melvavio.emotes.vipmod.ffproskintool.CharactersDescActivity;
import com.melvavio.emotes.vipmod.ffproskintool.ClaimActivity;
import com.melvavio.emotes.vipmod.ffproskintool.GetDiamondActivity;
import com.melvavio.emotes.vipmod.ffproskintool.GetDiamondDescActivity;
import com.melvavio.emotes.vipmod.ffproskintool.OptionActivity;
import com.melvavio.emotes.vipmod.ffproskintool.PlayerCategoryActivity;
import com.melvavio.emotes.vipmod.ffproskintool.ProDressDescActivity;
import com.melvavio.emotes.vipmod.ffproskintool.R;
import com.melvavio.emotes.vipmod.ffproskintool.ShareActivity;
import com.melvavio.emotes.vipmod.ffproskintool.WeaponsDescActivity;
import com.melvavio.emotes.vipmod.ffproskintool.WithdrawActivity;
import com.melvavio.emotes.vipmod.ffproskintool.adplace.WebActivity;

import java.util.Objects;

import ads.AdState;
import androidx.appcompat.app.AppCompatActivity;
import links.LinkOpener;

/**
 * Shared click handler for several screens. Actions 0, 4, 8 and the default accept any
 * AppCompatActivity activity. The others cast target to one activity class and throw ClassCastException for any
 * other type.
 */
public final class ViewActionClick implements View.OnClickListener {
    /**
     * Values 0 to 11 each have their own behaviour. Anything else, negatives included, runs the
     * default option-screen launch.
     */
    public final int action;
    /**
     * Held as the base type so one listener class can serve every screen. It is also the Context
     * for launches, toasts and the link.
     */
    public final AppCompatActivity target;

    public ViewActionClick(AppCompatActivity target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Intent q;
        // Assigned in several cases and still final, which compiles because each case returns
        // before another case could assign it.
        final Context ctx;

        switch (action) {
            case 0:
                ctx = target;
                // Every time the click counter reaches the interval it is reset and the ad link is opened
                if (AdState.adsEnabled && AdState.interstitialEnabled) {
                    // With adInterval 5, taps at counts 0 to 4 increment, and the tap at count 5
                    // resets the count to 0 and opens the link.
                    if (!(AdState.adInterval == AdState.clickCount)) {
                        AdState.clickCount = AdState.clickCount + 1;
                        q = new Intent(ctx, CalculatorActivity.class);
                        // Opens the same CalculatorActivity as the option screen's handler, but
                        // with the title "Basic Calculator" and key111 set to 1 instead of 3.
                        q.putExtra("title", "Basic Calculator");
                        q.putExtra("key111", 1);
                        ctx.startActivity(q);
                    } else {
                        AdState.clickCount = 0;
                        q = new Intent(ctx, CalculatorActivity.class);
                        q.putExtra("title", "Basic Calculator");
                        q.putExtra("key111", 1);
                        ctx.startActivity(q);
                        LinkOpener.open(ctx, AdState.adLink);
                    }
                } else {
                    q = new Intent(ctx, CalculatorActivity.class);
                    q.putExtra("title", "Basic Calculator");
                    q.putExtra("key111", 1);
                    ctx.startActivity(q);
                }
                // One return covers all three branches above, unlike the other counted cases,
                // which return inside each branch.
                return;
            case 1:
                ((CalculatorActivity) target).onBackPressed();
                return;
            case 2:
                ((CharactersDescActivity) target).onBackPressed();
                return;
            case 3:
                ClaimActivity claimActivity;
                Dialog dialog;
                claimActivity = (ClaimActivity) target;
                dialog = new Dialog(claimActivity);
                // Non-cancelable, so the back key and outside taps do not dismiss it, and closing
                // relies on the okay button's listener.
                dialog.setCancelable(false);
                // requireNonNull turns a missing window into an immediate NullPointerException.
                // ColorDrawable(Color.TRANSPARENT) gives a fully transparent background behind the layout.
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The layout must be set before findViewById; otherwise okay_btn is not found and
                // setOnClickListener throws a NullPointerException.
                dialog.setContentView(R.layout.common_dialog);
                // The listener receives both the activity and the dialog it belongs to.
                dialog.findViewById(R.id.okay_btn).setOnClickListener(new ClaimDismissListener(claimActivity, dialog));
                dialog.show();
                return;
            case 4:
                ctx = target;
                // Unlike the other launch cases there is no else branch: with ads off, control
                // falls through to the plain launch below.
                if (AdState.adsEnabled && AdState.interstitialEnabled) {
                    if (!(AdState.adInterval == AdState.clickCount)) {
                        AdState.clickCount = AdState.clickCount + 1;
                        // taskType is static, so it is set before the launch; this handler always
                        // stores 0.
                        GetDiamondActivity.taskType = 0;
                        ctx.startActivity(new Intent(ctx, GetDiamondDescActivity.class));
                        return;
                    } else {
                        AdState.clickCount = 0;
                        GetDiamondActivity.taskType = 0;
                        ctx.startActivity(new Intent(ctx, GetDiamondDescActivity.class));
                        LinkOpener.open(ctx, AdState.adLink);
                        return;
                    }
                }
                GetDiamondActivity.taskType = 0;
                ctx.startActivity(new Intent(ctx, GetDiamondDescActivity.class));
                return;
            case 5:
                ((GetDiamondDescActivity) target).onBackPressed();
                return;
            case 6:
                ((PlayerCategoryActivity) target).openSelectLevel();
                return;
            case 7:
                ((ProDressDescActivity) target).onBackPressed();
                return;
            case 8:
                ctx = target;
                // getActiveNetworkInfo returns null when no network is active, which the next line
                // checks before calling isConnected.
                NetworkInfo liveNetwork = ((ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                boolean connected = liveNetwork != null && liveNetwork.isConnected();
                // Needs both a live connection and a non-null AdState.webUrl. If either is
                // missing, the toast is shown instead and no screen opens.
                if (connected && AdState.webUrl != null) {
                    ctx.startActivity(new Intent(ctx, WebActivity.class));
                    return;
                } else {
                    Toast.makeText(ctx.getApplicationContext(), "Please Check Internet Connection", Toast.LENGTH_SHORT).show();
                    return;
                }
            case 9:
                ShareActivity shareActivity;
                shareActivity = (ShareActivity) target;
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // Shares whatever text the activity's infoText view shows at tap time.
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareActivity.infoText.getText().toString());
                sendIntent.setType("text/plain");
                shareActivity.startActivity(Intent.createChooser(sendIntent, null));
                return;
            case 10:
                WeaponsDescActivity weaponsActivity = (WeaponsDescActivity) target;
                // Only a toast is shown here, but the counter still advances, so this tap counts
                // toward the next ad link.
                if (AdState.adsEnabled && AdState.interstitialEnabled) {
                    if (!(AdState.adInterval == AdState.clickCount)) {
                        AdState.clickCount = AdState.clickCount + 1;
                        // If titleValue is null, string concatenation prints it as "null".
                        Toast.makeText(weaponsActivity, weaponsActivity.titleValue + " has applied successfully", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        AdState.clickCount = 0;
                        Toast.makeText(weaponsActivity, weaponsActivity.titleValue + " has applied successfully", Toast.LENGTH_SHORT).show();
                        LinkOpener.open(weaponsActivity, AdState.adLink);
                        return;
                    }
                } else {
                    Toast.makeText(weaponsActivity, weaponsActivity.titleValue + " has applied successfully", Toast.LENGTH_SHORT).show();
                    return;
                }
            case 11:
                ((WithdrawActivity) target).onBackPressed();
                return;
            default:
                Context ctx0 = target;
                // The push animation starts on the tapped view before the launch, in every branch.
                view.startAnimation(AnimationUtils.loadAnimation(ctx0, R.anim.viewpush));
                // Same counter rule as case 0. After either counter branch, control reaches the
                // shared return below.
                if (AdState.adsEnabled && AdState.interstitialEnabled) {
                    if (!(AdState.adInterval == AdState.clickCount)) {
                        AdState.clickCount = AdState.clickCount + 1;
                        ctx0.startActivity(new Intent(ctx0, OptionActivity.class));
                    } else {
                        AdState.clickCount = 0;
                        ctx0.startActivity(new Intent(ctx0, OptionActivity.class));
                        LinkOpener.open(ctx0, AdState.adLink);
                    }
                    return;
                } else {
                    ctx0.startActivity(new Intent(ctx0, OptionActivity.class));
                    return;
                }
        }
    }
}
