/*
 * Dialog click handler that restarts the GoldScratchActivity held by the given RevealListener. It
 * finishes that activity, relaunches it with the Intent that started it, and prints any exception
 * instead of throwing.
 */
package com.melvavio.emotes.vipmod.ffproskintool;

import android.content.DialogInterface;

public final class RestartOnClickListener
implements DialogInterface.OnClickListener {
    public RestartOnClickListener(GoldScratchActivity.RevealListener revealListener) {
        this.scratchHost = revealListener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        GoldScratchActivity.RevealListener revealListener = this.scratchHost;
        try {
            GoldScratchActivity goldScratchActivity = revealListener.owner;
            goldScratchActivity.finish();
            // getIntent() brings the same extras into the new instance. startActivity still works
            // after finish(), because finish() only queues the destruction.
            goldScratchActivity.startActivity(goldScratchActivity.getIntent());
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public final GoldScratchActivity.RevealListener scratchHost;
}
