/*
 * Runtime exception that carries an optional error kind, details and hint alongside its message.
 */
package app.errors

import app.details.ErrorDetails

class ApiException2(
    val kind: ErrorKind?,
    message: String,
    cause: Throwable? = null,
    val details: ErrorDetails? = null,
    val hint: String? = null
) : RuntimeException(message, cause)
