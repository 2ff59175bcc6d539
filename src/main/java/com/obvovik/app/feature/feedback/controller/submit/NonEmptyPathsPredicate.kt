/*
 * Rx filter predicate that passes only non-empty path lists onward.
 */
package com.obvovik.app.feature.feedback.controller.submit

object NonEmptyPathsPredicate : (@ParameterName(name = "paths") List<String>) -> Boolean {
    override fun invoke(paths: List<String>): Boolean {
        return !paths.isEmpty()
    }
}
