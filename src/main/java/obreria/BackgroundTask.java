package obreria;

import com.android.billingclient.api.AnalyticsLogger;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.obvovik.im.client.proxy.nim.NimProxy;

/**
 * Shared runnable whose action is picked by kind: 0 logs the team count; any other kind does
 * nothing.
 */
public final class BackgroundTask implements Runnable {
    public static final BackgroundTask TEAM_COUNT = new BackgroundTask(0);

    public final int kind;

    public BackgroundTask(int kind) {
        this.kind = kind;
    }

    @Override public final void run() {
        switch (kind) {
            case 0:
                String str = NimProxy.TAG;
                // Blocking query, so this case should run off the main thread.
                int cnt = NIMClient.getService(TeamService.class).queryTeamCountBlock();
                AnalyticsLogger.d("==>lib-im", "%s observeReceiveMessage Team Count %s", "NimProxy", cnt);
                break;
        }
    }
}
