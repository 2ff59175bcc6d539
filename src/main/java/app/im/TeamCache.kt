/*
 * Process-wide caches of the current user's teams and of users keyed two ways, held in concurrent
 * collections, plus a team-ownership check.
 */
package app.im

import com.netease.nimlib.sdk.team.model.Team
import com.obvovik.base.model.User
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 线程安全团队缓存
 */
object TeamCache {

    val myTeams: CopyOnWriteArrayList<Team> = CopyOnWriteArrayList()

    val usersByAccount = ConcurrentHashMap<String, User>()
    val usersById = ConcurrentHashMap<String, User>()


    fun isMyGroupMember(groupId: String, uid: String): Boolean {
        // Example: uid 42 becomes account "nim_42". The check is true only if a team with that id
        // is flagged as mine and was created by that account.
        val account = "nim_$uid"
        return myTeams.any {
            it.id == groupId && it.isMyTeam && it.creator == account
        }
    }
}
