/*
 * Handles two buttons on a GetDiamondActivity. Action 0 closes the screen through onBackPressed.
 * Any other action stores 2 in the static GetDiamondActivity.taskType and opens
 * GetDiamondDescActivity. The launching path also advances or resets the click counter shared
 * through AdState, opening AdState.linkUrl when the count equals clickInterval.
 */
package app.clicks;

import android.content.Intent;
import android.view.View;

import ads.AdState;
import com.melvavio.emotes.vipmod.ffproskintool.GetDiamondActivity;
import com.melvavio.emotes.vipmod.ffproskintool.GetDiamondDescActivity;
import links.LinkOpener;

public final class GetDiamondListener implements View.OnClickListener {

    /**
     * 0 means back; any other value means the description screen.
     */
    public final int action;

    public final GetDiamondActivity activity;

    public GetDiamondListener(GetDiamondActivity getDiamondActivity, int action) {
        this.action = action;
        this.activity = getDiamondActivity;
    }

    @Override
    public final void onClick(View view) {
        switch(this.action) {
            default: {
                GetDiamondActivity getDiamondActivity = this.activity;
                // when the click counter reaches the interval it is reset and the link is opened as well
                if (AdState.adsEnabled && AdState.linkEnabled) {
                    int interval = AdState.clickInterval;
                    int count = AdState.clickCount;
                    if (interval == count) {
                        AdState.clickCount = 0;
                        // The static field is written before startActivity in every branch, so it
                        // already holds 2 once the new screen is launched.
                        GetDiamondActivity.taskType = 2;
                        getDiamondActivity.startActivity(new Intent(getDiamondActivity, GetDiamondDescActivity.class));
                        LinkOpener.open(getDiamondActivity, AdState.linkUrl);
                        return;
                    }
                    AdState.clickCount = count + 1;
                    GetDiamondActivity.taskType = 2;
                    getDiamondActivity.startActivity(new Intent(getDiamondActivity, GetDiamondDescActivity.class));
                    return;
                }
                // Flags off: the same static write and launch, without touching the counter.
                GetDiamondActivity.taskType = 2;
                getDiamondActivity.startActivity(new Intent(getDiamondActivity, GetDiamondDescActivity.class));
                return;
            }
            case 0: 
                break;
        }
        // The back path skips all ad counting.
        this.activity.onBackPressed();
    }
}
