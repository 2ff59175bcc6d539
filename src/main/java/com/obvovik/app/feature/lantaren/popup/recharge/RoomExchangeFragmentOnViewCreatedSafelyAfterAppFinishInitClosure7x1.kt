/*
 * Exchanges coins in one direction chosen by the fragment's state, using the amount given to the
 * constructor. The request suspends the coroutine until its handler resumes, then an event is
 * posted and the fragment's input and percent buttons are reset.
 */
package com.obvovik.app.feature.lantaren.popup.recharge

import app.config2.ApiUrls
import com.obvovik.app.feature.lantaren.entity.ExchangeGameCoinEvent
import com.obvovik.app.util.extension.runMain
import app.util2.JsonRequestCallback as ContinuationRequestHandler
import com.srain.cube.request.JsonData
import kotlinx.coroutines.CoroutineScope
import app.net.request.ApiRequest as RequestCreator
import kotlin.coroutines.suspendCoroutine

// Sends the exchange request, announces the exchange and clears the input and selection on the main thread.
internal class RoomExchangeFragmentOnViewCreatedSafelyAfterAppFinishInitClosure7x1(
    private val fragment: RoomExchangeFragment,
    private val exchangeInt: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The same type string goes into the query and the posted event, so listeners learn which
        // direction ran.
        val type = if (fragment.showingDiamonds) "game2coin" else "coin2game"
        val url = ApiUrls.gameCoinExchangeUrl
        val network = RequestCreator.create(JsonData::class.java)
        if (url != null) {
            network.setUrl(url)
        }
        network.requestData.setRequestUrl(url)
        network.requestData.addQueryData("exchangeCount", exchangeInt)
        network.requestData.addQueryData("exchangeType", type)
        suspendCoroutine<JsonData?> { continuation ->
            network.request.setRequestHandler(ContinuationRequestHandler(continuation))
            network.enqueue()
        }
        // Runs only after the continuation resumes.
        ExchangeGameCoinEvent(type).post()
        // Views are touched only through runMain.
        runMain {
            fragment.binding.etExchangeInput.setText("")
            fragment.binding.tv10Percent.isSelected = false
            fragment.binding.tv50Percent.isSelected = false
            fragment.binding.tv100Percent.isSelected = false
        }
    }
}
