package com.obvovik.app.feature.lantaren.dialog

import app.util.hash.Md5Hasher
import com.obvovik.app.feature.lantaren.entity.game.GameConfig
import com.obvovik.app.feature.web.entity.BaiShunGameConfig

/**
 * Sets the BaiShun game code, derived from the user id and the game id.
 */
internal class BaiShunGameWebViewDialogParseConfigAndLoadUrlClosure(
    val baiShun: BaiShunGameConfig,
    val uid: String,
    val config: GameConfig,
) : () -> Unit {
    /**
     * The code is hashed from the user id and game id joined with no separator, so "12"+"3" and
     * "1"+"23" give the same input; the result overwrites any earlier code.
     */
    override fun invoke() {
        baiShun.code = Md5Hasher.hash(uid + config.gameId)
    }
}
