package newhome

/** Builds [HttpParams]: `ParamsFactory.build { put("key", value) }`. */
object ParamsFactory {
    fun build(block: HttpParamsBuilder.() -> Unit): HttpParams = HttpParamsBuilder().apply(block).build()
}
