/*
 * Classifies deep-link URIs as SSO logins by a query parameter or by substrings of the whole URI
 * string.
 */
@file:JvmName("DeepLinkUtils")

package com.talteto.ixlmath.util

import android.net.Uri

const val LTI_TOKEN_KEY = "loginToken"
const val LTI_ROLE_KEY = "role"
private const val LTI_TOKEN_TYPE = "/lti/tokenlogin"

fun isSsoLoginUri(uri: Uri): Boolean {
  // True for a code-based SSO login or an LTI token login.
  return (uri.getQueryParameter("code") != null || isLtiTokenLoginUri(uri))
}

fun isLtiTokenLoginUri(uri: Uri): Boolean {
  return uri.toString().contains(LTI_TOKEN_TYPE)
}

/**
 * Matches "classlink" anywhere in the URI, whether host, path or query; isCleverSsoLoginUri works
 * the same way with "clever".
 */
fun isClasslinkSsoLoginUri(uri: Uri): Boolean {
  return (uri.toString().contains("classlink"))
}

fun isCleverSsoLoginUri(uri: Uri): Boolean {
  return (uri.toString().contains("clever"))
}
