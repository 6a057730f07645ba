/*
 * Fills platform, code and client id, in that order, into a URL format template.
 */
package com.zb.byjy.util

fun jointUrl(
    url: String = "https://m.portal.example/thirdpart?platform=%s&code=%s&client_id=%s&response_type=code",
    platform: String,
    code: String,
    clientId: String,
) = String.format(url, platform, code, clientId)
