package au.com.welberia.customerapp.service.api

import com.google.gson.Gson

/** The one Gson instance that the services and the Retrofit converters share. */
val gsonSingle: Gson = Gson()
