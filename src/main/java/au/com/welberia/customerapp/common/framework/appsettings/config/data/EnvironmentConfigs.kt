/*
 * Builds one EnvironmentConfig for each backend environment by passing a fixed positional argument
 * list through decode, and hands them out as properties or through two factory methods. Kotlin
 * runs the property initializers in declaration order when the class is instantiated, so every
 * config exists before any method is called. Each config then sets its eight Salesforce fields in
 * an apply block, except the local mock template, which gets them from applySalesforceDefaults.
 * getBffMockEnvironmentConfig copies API settings from a chosen backend config into the one shared
 * BFF mock instance. getLocalMockEnvironmentConfig returns a copy of the local mock template with
 * the IP_ADDRESS placeholder replaced in its URLs.
 */
package au.com.welberia.customerapp.common.framework.appsettings.config.data

import au.com.welberia.customerapp.common.framework.appsettings.feature.aem.AemEnvironmentType
import au.com.welberia.customerapp.common.framework.appsettings.feature.environment.domain.EnvironmentType

/**
 * Each instance holds its own set of configs. getBffMockEnvironmentConfig changes this instance's
 * BFF mock config in place, so every caller using the same instance sees those changes.
 */
class EnvironmentConfigs {

    /**
     * Template for getLocalMockEnvironmentConfig. It is read only through copy(), so the
     * placeholders it holds stay in place for later calls. The seventh argument is the Boolean
     * true here and in every other config except production, which passes false. The two type
     * slots take the display values of EnvironmentType.LOCAL_MOCK and
     * AemEnvironmentType.LOCAL_MOCK.
     */
    private val localMockEnvironmentConfig: EnvironmentConfig = EnvironmentConfig(
        decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
        true,
        decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
        decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
        decode(EnvironmentType.LOCAL_MOCK.display),
        decode(AemEnvironmentType.LOCAL_MOCK.display),
        decode(""), decode(""), decode(""), decode(""), decode(""), decode("")
    ).apply {
        // Only the local mock configs are given the Salesforce defaults: this template and
        // every copy made in getLocalMockEnvironmentConfig.
        applySalesforceDefaults()
    }

    /**
     * Public and returned as the same instance on every access, so any change made by a caller
     * stays on it. Its type slots use the REMOTE_MOCK display values from EnvironmentType and
     * AemEnvironmentType.
     */
    val remoteMockEnvironmentConfig = EnvironmentConfig(
        decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
        true,
        decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
        decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
        decode(EnvironmentType.REMOTE_MOCK.display),
        decode(AemEnvironmentType.REMOTE_MOCK.display),
        decode(""), decode(""), decode(""), decode(""), decode(""), decode("")
    ).apply {
        // The Salesforce fields are mutable properties assigned after the constructor runs. Every
        // config block sets the same eight, in the same order as applySalesforceDefaults.
        salesforceClientId = decode("")
        salesforceAuthUrl = decode("")
        salesforceTokenUrl = decode("")
        salesforceRedirectUrl = decode("")
        salesforceEndSessionUrl = decode("")
        salesforceEndSessionEnv = decode("")
        salesforceOauthProviderJwtEndpoint = decode("")
        salesforceOauthProviderEndSessionWebUrl = decode("")
    }

    /**
     * Private and reached only through getBffMockEnvironmentConfig, which overwrites apiUrl,
     * apiKey and apiSecret on each call. Unlike the mocks above, both type slots use
     * EnvironmentType.BFF_MOCK.
     */
    private val bffMockEnvironmentConfig: EnvironmentConfig = EnvironmentConfig(
        decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
        true,
        decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
        decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
        decode(EnvironmentType.BFF_MOCK.display),
        decode(EnvironmentType.BFF_MOCK.display),
        decode(""), decode(""), decode(""), decode(""), decode(""), decode("")
    ).apply {
        salesforceClientId = decode("")
        salesforceAuthUrl = decode("")
        salesforceTokenUrl = decode("")
        salesforceRedirectUrl = decode("")
        salesforceEndSessionUrl = decode("")
        salesforceEndSessionEnv = decode("")
        salesforceOauthProviderJwtEndpoint = decode("")
        salesforceOauthProviderEndSessionWebUrl = decode("")
    }

    /**
     * The sys, dev, tst, bat and trn configs put their own display value in the first type slot
     * and STAGING's in the second. getBffMockEnvironmentConfig can select any of them as the
     * source of the BFF mock's API settings.
     */
    val sysEnvironmentConfig = EnvironmentConfig(
        decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
        true,
        decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
        decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
        decode(EnvironmentType.SYS.display),
        decode(EnvironmentType.STAGING.display),
        decode(""), decode(""), decode(""), decode(""), decode(""), decode("")
    ).apply {
        salesforceClientId = decode("")
        salesforceAuthUrl = decode("")
        salesforceTokenUrl = decode("")
        salesforceRedirectUrl = decode("")
        salesforceEndSessionUrl = decode("")
        salesforceEndSessionEnv = decode("")
        salesforceOauthProviderJwtEndpoint = decode("")
        salesforceOauthProviderEndSessionWebUrl = decode("")
    }

    /**
     * Besides DEV, this is the source getBffMockEnvironmentConfig falls back to for every type its
     * when does not list, such as PRODUCTION or the mock types.
     */
    val devEnvironmentConfig = EnvironmentConfig(
        decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
        true,
        decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
        decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
        decode(EnvironmentType.DEV.display),
        decode(EnvironmentType.STAGING.display),
        decode(""), decode(""), decode(""), decode(""), decode(""), decode("")
    ).apply {
        salesforceClientId = decode("")
        salesforceAuthUrl = decode("")
        salesforceTokenUrl = decode("")
        salesforceRedirectUrl = decode("")
        salesforceEndSessionUrl = decode("")
        salesforceEndSessionEnv = decode("")
        salesforceOauthProviderJwtEndpoint = decode("")
        salesforceOauthProviderEndSessionWebUrl = decode("")
    }

    /**
     * Private, and read from outside only through the tstEnvironmentConfig getter. Its first type
     * slot uses EnvironmentType.TST.
     */
    private val testEnvironmentConfig = EnvironmentConfig(
        decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
        true,
        decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
        decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
        decode(EnvironmentType.TST.display),
        decode(EnvironmentType.STAGING.display),
        decode(""), decode(""), decode(""), decode(""), decode(""), decode("")
    ).apply {
        salesforceClientId = decode("")
        salesforceAuthUrl = decode("")
        salesforceTokenUrl = decode("")
        salesforceRedirectUrl = decode("")
        salesforceEndSessionUrl = decode("")
        salesforceEndSessionEnv = decode("")
        salesforceOauthProviderJwtEndpoint = decode("")
        salesforceOauthProviderEndSessionWebUrl = decode("")
    }

    /**
     * Selected by getBffMockEnvironmentConfig for EnvironmentType.BAT.
     */
    val batEnvironmentConfig = EnvironmentConfig(
        decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
        true,
        decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
        decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
        decode(EnvironmentType.BAT.display),
        decode(EnvironmentType.STAGING.display),
        decode(""), decode(""), decode(""), decode(""), decode(""), decode("")
    ).apply {
        salesforceClientId = decode("")
        salesforceAuthUrl = decode("")
        salesforceTokenUrl = decode("")
        salesforceRedirectUrl = decode("")
        salesforceEndSessionUrl = decode("")
        salesforceEndSessionEnv = decode("")
        salesforceOauthProviderJwtEndpoint = decode("")
        salesforceOauthProviderEndSessionWebUrl = decode("")
    }

    /**
     * Selected by getBffMockEnvironmentConfig for EnvironmentType.TRN.
     */
    val trnEnvironmentConfig = EnvironmentConfig(
        decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
        true,
        decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
        decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
        decode(EnvironmentType.TRN.display),
        decode(EnvironmentType.STAGING.display),
        decode(""), decode(""), decode(""), decode(""), decode(""), decode("")
    ).apply {
        salesforceClientId = decode("")
        salesforceAuthUrl = decode("")
        salesforceTokenUrl = decode("")
        salesforceRedirectUrl = decode("")
        salesforceEndSessionUrl = decode("")
        salesforceEndSessionEnv = decode("")
        salesforceOauthProviderJwtEndpoint = decode("")
        salesforceOauthProviderEndSessionWebUrl = decode("")
    }

    /**
     * Both type slots hold STAGING's display value, the same value that the sys, dev, tst, bat and
     * trn configs put in their second slot.
     */
    val stagingEnvironmentConfig = EnvironmentConfig(
        decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
        true,
        decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
        decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
        decode(EnvironmentType.STAGING.display),
        decode(EnvironmentType.STAGING.display),
        decode(""), decode(""), decode(""), decode(""), decode(""), decode("")
    ).apply {
        salesforceClientId = decode("")
        salesforceAuthUrl = decode("")
        salesforceTokenUrl = decode("")
        salesforceRedirectUrl = decode("")
        salesforceEndSessionUrl = decode("")
        salesforceEndSessionEnv = decode("")
        salesforceOauthProviderJwtEndpoint = decode("")
        salesforceOauthProviderEndSessionWebUrl = decode("")
    }

    /**
     * The only config that passes false as the seventh argument. It uses PRODUCTION's display
     * value in both type slots. getBffMockEnvironmentConfig has no PRODUCTION branch, so asking it
     * for PRODUCTION yields dev's settings, not these.
     */
    val productionEnvironmentConfig = EnvironmentConfig(
        decode("h88001X84611T02901g4874c02901d88001O21701L4874h69201V44511h63311j4874F88001e86121B8884C06911M40501G65811B27221i02901c69201Y40501U06911a8884P69201c44511L04411V06911C86121R63311m40501i65811y8884I63311m44511v29101b02901X23211i40501"),
        decode("D2175T4465s2577H6956x0417S6984p8686A0287x2305I8055d0618y6755j4063H8615a8457d6353k6167R4437V2964v6928a2506S2305T6396t2305N6984k2908M6167R4465d6727j6727q4623r6755"),
        decode("V4124r0206U4158o0206f0206M43201I8829s0955o8248o0206z4158W8317I43201l2847S6799w8214"),
        decode("J0777z8717i2267q4043U6608p4128I2527I0777D2997j4747f0073y4043P8717P8828u0777"),
        decode("K5208F0024N5256H5736w0009G5706L5235J5718h5226B0504y5724C5205P0594y0093e0555a0018"),
        decode("p2175I0065l6395L00211b4836c6395C8406N6395s0405K0065O88011i8845W00211c0405l4285Q6395l0065E88011v0405A4836X42411m6735j46801G0405o42411m4285p6395X2726n8406N6395V00211T4285a4285k0065m6395Z67901"),
        false,
        decode("n04411l06721k06721B02321c05621a0836z0715V0715n09031P09031E09031Y0605m05511y02321J02321Y07601b01331i09911T01111a00121F06721m05621C0605F09801M01221B09911S0605b07601P07821X0715b04521y07601e02321A05511L0715"),
        decode(""),
        decode("x0675S02331M04611n0216g06531Y02121v0216p0636J0486n02541g06321r00021a06321j00021J0426e0429k0279v0216L06921i0066"),
        decode("F0827m0218i0218W0487o0508z0604T0923G0923u0537C0077w0508I0918p0897o0976N0077t0396Y0707J0223B0508w0218w0976x0218i0707l0223b0396n0777B0223O0077N0458l0923A0338g0707D0657R0396G0777b0367w0707"),
        decode("h61801W46021D46021Z84611l06911J2306Q8884P8884B69201e86121l06911W46021r44511n63311P40501t65811X4874y06911M46021D88001P46021T40501c4874A69201O44511k4874Y04411y88621n8884D44511N88001k86121x46021m61801d0025E8884e88001t86121C06911a4035J25711t40501D4035g6165C2994a2994Y82111F02901k63311c4498E2957j02901X0827p4035s23211u0275l8884J27221w6905U8884c46021l44511e82111k40501m04411"),
        decode("X02101w80201z6358g80201z8888I0693J6358m6589Q6589G4015T6314T6314h8679Z6358Y69201I80201U2519t0044H2178R6358C4059n4059m4268x6358y2178O6149"),
        decode("K0087e0078I0078a0048Q5268D0534W5253D5253x5727x0048g5787A0543T5787T5727N5277H0543F5247h5238n5718n0543V5727w5778E5253w0588J5763L5253C5247K5787c5727U5718b5733Y5727V5778Q0078j0087Y5757e0528Q0078S5787G5247s5727z0078h5787n5238e0528s5253"),
        decode("E5715i1833a5685l9567T0543V3135p2133w0543X0828Z3006U6975b1386D9696f4137w1257S7563w2835s8565I0543G4008l3135q4137V7275e1386v0957z6975j5844K5715N1545k8853U0828K0957"),
        decode("W0696I4317n3786Z6195"),
        decode("q74431c74431Z74431D8915o56811D03421e59921p12231H28821W16901p03421m78111U31411m34521Z03421a40221y56811L03421J31411j8915o03421G28821C71321X16901U8915r78111c34521e71321s8915I16901s12231"),
        decode("F0827Q0218g0218H0487j0508m0604Q0923m0923R0976U0487T0537c0223s0537x0976t0127m0223n0396N0777o0367H0223T0976E0918R0923M0508W0707a0897u0628D0537v0396k0707K0508e0923g0628l0053A0923s0396M0777D0077j0218S0976D0396V0218I0923"),
        decode("d00401v00611R00611X00211q00511g0085Q0074y0074B0079l00211w00501N0064y00501b0079w00301N0064z0099k00111Q00901u0064g0079h00711B0074U0079p00211f00501H0074G00801b00111D00121w0079c00801K00611V00121B0074"),
        decode("T6378z4479n4479d8049p0669U2784M8493K8493M8418W8049O0288M4683R0288q8418y2568R4683s6138F4239N6519F4683t8418S8289s8493h0669m4848z6759m2199O0288w6138a4848u0669O8493O6138D4239Z0429I0669N8289K6519k4848O6759y8493o6519u4239o2328D0288i2709L4848Z8493u6138h8289K0669D4479T4239G6519Y4848M6759c8493"),
        decode("K0087Q0078i0078u0048G5268n0534D5253z5253v5787z5727g5277c0543O5247m5238b0543h0528I0519"),
        decode(EnvironmentType.PRODUCTION.display),
        decode(EnvironmentType.PRODUCTION.display),
        decode(""),
        decode("P0234C0004p0483u0234r0614J0044F0293i0004i0234R0044j0844j0654W0804P0234Y0483I0424X0804A0804H0483"),
        decode(""),
        decode(""),
        decode("D2147b8457i4666H0603k0473a6956Z4666p6353Z2763f8083Q6783z2333y0603w8083i0043t0043R2376F0603O6353D2333z8686P4063K0603C6956f8686N8686I6396o0603r8643F4666R8643F0086m4623D6353x6783o0043c6956i2376B4623u2763"),
        decode("")
    ).apply {
        // These values go through decode like the constructor arguments, and only when the config
        // is built.
        salesforceClientId = decode("F0753S0935s0206G0794t0993k0036J0235Z0633l0487O0487H0794Z0065y0173o0595u0897x0674p0355f0007g0885r0885I0185k0947Y0475w0127Q0628F0674j0885W0077y0794I0343P0554u0417i0595y0367O0707R0827d0094U0463i0077d0906x0525q0583O0645t0007n0748n0475T0264F0115u0487t0235X0487V0247r0036w0583I0947D0326o0616U0247w0036x0293P0247k0235V0463Q0508w0815p0906P0748W0508J0367E0765a0873r0206o0326M0633a0053B0616l0094y0657u0127p0897r0537E0338Z0264j0906O0827")
        salesforceAuthUrl = decode("U0488D0689c0689v0259c5779u0394O5993Z5993O0819v5349K5578c5298m0539B0193o5779d0689L5428w0689N5858y0193H5148g5349e0193S0539z07301S5993n5779m0689I5428W0689k5858K5993O5779f5858q0969u03001o5298V5148i5858U5779P5993G5349u5428o5499x0689b0488S0524")
        salesforceTokenUrl = decode("e40501i61711D61711C21311B51611n8585W7474c7474v80901z11211S30401u50601k01111e6464L51611P61711U7979K61711T10201b6464k9999o11211Y6464x01111B22321O7474k51611s61711s7979t61711D10201Z7474U51611F10201r41511l81911D50601t9999r10201j51611D7474j11211T7979S71811z61711x40501E0505e7474p61711a11211b70801n10201z01111")
        salesforceRedirectUrl = decode("t04331O65431B25211r65431s61711L0225x25211D29921y29921n8276U2545K2545c44621l67821X86311g08121R82521N61711i04331c00611g21421L2545l00611b61711U65431Y61711N48411m65431W2545M67821r25211E27531f65431k46021k2545h00611m67821d06721c61711")
        salesforceEndSessionUrl = decode("o44511R67821N67821p23421s56721T8346f7125Z7125u88911t12321P33411A55611S01221d6015T56721p67821o76701j67821Q11211p6015O98901P12321x6015S01221q24531N7125p56721p67821N76701j67821h11211t7125o56721r11211L45621o89031z55611z98901g11211C56721U7125v12321A76701j78921B67821a44511o0555N7125")
        salesforceEndSessionEnv = decode("t0829p2159O4619l8887")
        salesforceOauthProviderJwtEndpoint = decode("v27221g88631d88631J61231b07531N4486v6455h6455R44721f89031B45121B09321v08921n8245g07531U88631G64411X88631z81911c8245x28611G89031m8245u08921C69341J6455p07531N88631J64411D88631z81911K6455")
        salesforceOauthProviderEndSessionWebUrl = decode("t46021l65431A65431X29921K04331x8276x2545m2545d82521p67821F84911X08121e06721T6335d04331S65431e25211m65431z61711X6335i48411l67821B6335g06721r25141v2545x04331r65431m25211D65431e61711c2545n04331E61711S42231c88631D08121I48411t61711X04331t2545g25211e27531x65431W46021T2545I08121K00611v29921m2545M67821a08121E00611E48411I2545F82521q67821U84911I67821e27531j65431")
    }

    /**
     * Returns the same private instance on every access, not a copy. A change made through it also
     * reaches the TST branch of getBffMockEnvironmentConfig.
     */
    val tstEnvironmentConfig: EnvironmentConfig
        get() = testEnvironmentConfig

    /**
     * Chooses a source config by type, then writes three of its values into
     * bffMockEnvironmentConfig and returns that object. Every call returns the same object, so an
     * earlier result shows later calls. For example, a call with SYS and then a call with BAT
     * leave both returned references holding BAT's apiUrl. The other fields of the BFF mock
     * config, including its Salesforce values, keep what they were given at construction.
     */
    fun getBffMockEnvironmentConfig(bffMockEnvironment: EnvironmentType): EnvironmentConfig {
        val almFakeEnvironmentConfig =
            when (bffMockEnvironment) {
                // TST goes through the tstEnvironmentConfig getter, which is
                // testEnvironmentConfig. SYS, BAT, TRN and STAGING map to their own configs, and
                // every other value falls to the dev config.
                EnvironmentType.TST -> tstEnvironmentConfig
                EnvironmentType.SYS -> sysEnvironmentConfig
                EnvironmentType.BAT -> batEnvironmentConfig
                EnvironmentType.TRN -> trnEnvironmentConfig
                EnvironmentType.STAGING -> stagingEnvironmentConfig
                else -> devEnvironmentConfig
            }

        // Updates the shared BFF mock config in place with the chosen backend's API settings
        return bffMockEnvironmentConfig.apply {
            // The key comes from the source's bffMockApiKey, not its apiKey, while apiUrl and
            // apiSecret are copied field for field.
            apiUrl = almFakeEnvironmentConfig.apiUrl
            apiKey = almFakeEnvironmentConfig.bffMockApiKey
            apiSecret = almFakeEnvironmentConfig.apiSecret
        }
    }

    fun getLocalMockEnvironmentConfig(ipAddress: String): EnvironmentConfig {
        // Substitutes the given IP address for the placeholder in the local mock URLs
        return localMockEnvironmentConfig.copy(
            apiUrl = localMockEnvironmentConfig.apiUrl.replace(IP_ADDRESS, ipAddress),
            bamboraBaseUrl = localMockEnvironmentConfig.bamboraBaseUrl.replace(
                IP_ADDRESS,
                ipAddress
            ),
            ciamWebsealUrl = localMockEnvironmentConfig.ciamWebsealUrl.replace(
                IP_ADDRESS,
                ipAddress
            ),
            ciamAuthUrl = localMockEnvironmentConfig.ciamAuthUrl.replace(IP_ADDRESS, ipAddress),
            ciamTokenUrl = localMockEnvironmentConfig.ciamTokenUrl.replace(IP_ADDRESS, ipAddress),
            ciamEndSessionUrl = localMockEnvironmentConfig.ciamEndSessionUrl.replace(
                IP_ADDRESS,
                ipAddress
            ),
            sscWebSealSessionHost = localMockEnvironmentConfig.sscWebSealSessionHost?.replace(
                IP_ADDRESS,
                ipAddress
            ),
            contactHistoryUrl = localMockEnvironmentConfig.contactHistoryUrl.replace(
                IP_ADDRESS,
                ipAddress
            ),
            wayfareUrl = localMockEnvironmentConfig.wayfareUrl.replace(IP_ADDRESS, ipAddress),
            wayfareConsentsUrl = localMockEnvironmentConfig.wayfareConsentsUrl.replace(
                IP_ADDRESS,
                ipAddress
            ),
            wayfareAEMUrl = localMockEnvironmentConfig.wayfareAEMUrl.replace(IP_ADDRESS, ipAddress),
            oauthProviderJwtEndpoint = localMockEnvironmentConfig.oauthProviderJwtEndpoint?.replace(
                IP_ADDRESS,
                ipAddress
            ),
            oauthProviderEndSessionWebUrl = localMockEnvironmentConfig.oauthProviderEndSessionWebUrl?.replace(
                IP_ADDRESS,
                ipAddress
            )
        ).apply {
            // This reapplies the Salesforce defaults to the copy, and the replacements below then
            // work on those values. They must come after this call, because
            // applySalesforceDefaults overwrites all eight fields and would undo them.
            applySalesforceDefaults()
            // Only five Salesforce URLs get the placeholder replaced. salesforceClientId,
            // salesforceRedirectUrl and salesforceEndSessionEnv keep the default values. These
            // fields use plain replace without ?., so their type is a non-null String.
            salesforceAuthUrl = salesforceAuthUrl.replace(IP_ADDRESS, ipAddress)
            salesforceTokenUrl = salesforceTokenUrl.replace(IP_ADDRESS, ipAddress)
            salesforceEndSessionUrl = salesforceEndSessionUrl.replace(IP_ADDRESS, ipAddress)
            salesforceOauthProviderJwtEndpoint =
                salesforceOauthProviderJwtEndpoint.replace(IP_ADDRESS, ipAddress)
            salesforceOauthProviderEndSessionWebUrl =
                salesforceOauthProviderEndSessionWebUrl.replace(IP_ADDRESS, ipAddress)
        }
    }

    companion object {
        /**
         * Matched exactly, braces included and case-sensitive, by getLocalMockEnvironmentConfig.
         * It is public through the companion, so other code can build strings that contain it.
         */
        const val IP_ADDRESS = "{ip_address}"
    }

}

/**
 * Sets the Salesforce configuration values.
 */
private fun EnvironmentConfig.applySalesforceDefaults() {
    // This extension is private to the file and used only for the local mock template and its
    // copies. It assigns all eight Salesforce fields, overwriting whatever the receiver held, so
    // any change to these fields has to be made after it runs.
    salesforceClientId = decode("")
    salesforceAuthUrl = decode("")
    salesforceTokenUrl = decode("")
    salesforceRedirectUrl = decode("")
    salesforceEndSessionUrl = decode("")
    salesforceEndSessionEnv = decode("")
    salesforceOauthProviderJwtEndpoint = decode("")
    salesforceOauthProviderEndSessionWebUrl = decode("")
}
