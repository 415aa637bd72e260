// Stand-in for drake Net's request method enum (com.drake.net.request), not served.
package com.drake.net.request

/**
 * Only GET and POST here; Net also has PUT, DELETE, PATCH and HEAD.
 */
enum class Method { GET, POST }
