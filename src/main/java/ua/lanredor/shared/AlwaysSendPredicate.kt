package ua.lanredor.shared

import io.ktor.client.request.HttpRequestBuilder

// Sends basic credentials with every request without waiting for a 401 challenge
internal val AlwaysSendPredicate: (HttpRequestBuilder) -> Boolean = { true }
