#!/usr/bin/env bash
# Regenerate the flat dependency blocks in pom.xml (run after changing a version here).
# Maven cannot resolve androidx POMs itself (hard ranges + KMP "-android" refs without <type>aar</type>).
set -euo pipefail
cd "$(dirname "$0")/.."
KOTLIN=$(sed -n 's:.*<kotlin.version>\(.*\)</kotlin.version>.*:\1:p' pom.xml)
PINS=(--bom androidx.compose:compose-bom:2024.12.01      # = ui 1.7.6, material3 1.3.1
      --pin 'androidx.lifecycle:*:2.8.7' --pin "org.jetbrains.kotlin:*:$KOTLIN"
      --pin 'androidx.navigation:*:2.8.5' --pin 'androidx.fragment:*:1.8.5' --pin 'androidx.activity:*:1.9.3'
      --pin 'androidx.core:core:1.13.1' --pin 'androidx.core:core-ktx:1.13.1'
      --pin 'com.squareup.okhttp3:*:4.12.0' --pin 'com.google.code.gson:gson:2.10.1' --pin com.google.firebase:firebase-installations:18.0.0
      --pin org.jetbrains.kotlinx:kotlinx-coroutines-play-services:1.8.1 --pin androidx.test:core:1.6.1
      --pin androidx.test:monitor:1.8.0 --pin androidx.test.espresso:espresso-idling-resource:3.7.0)  # = Robolectric 4.18.1's
MAIN=(org.jetbrains.kotlin:kotlin-stdlib:$KOTLIN
      org.jetbrains.kotlin:kotlin-parcelize-runtime:$KOTLIN
      org.jetbrains.kotlin:kotlin-reflect:$KOTLIN
      org.jetbrains.kotlinx:kotlinx-coroutines-core-jvm:1.8.1
      org.jetbrains.kotlinx:kotlinx-coroutines-android:1.8.1
      org.jetbrains.kotlinx:kotlinx-coroutines-test-jvm:1.8.1
      org.jetbrains.kotlinx:kotlinx-serialization-json-jvm:1.6.3
      androidx.lifecycle:lifecycle-common-jvm:2.8.7
      androidx.lifecycle:lifecycle-runtime-android:2.8.7
      androidx.lifecycle:lifecycle-runtime-ktx-android:2.8.7
      androidx.lifecycle:lifecycle-viewmodel-android:2.8.7
      androidx.lifecycle:lifecycle-viewmodel-ktx:2.8.7
      androidx.lifecycle:lifecycle-livedata:2.8.7
      androidx.lifecycle:lifecycle-livedata-core-ktx:2.8.7
      androidx.lifecycle:lifecycle-livedata-ktx:2.8.7
      androidx.lifecycle:lifecycle-process:2.8.7
      androidx.lifecycle:lifecycle-viewmodel-savedstate:2.8.7
      androidx.lifecycle:lifecycle-runtime-compose-android:2.8.7
      androidx.lifecycle:lifecycle-viewmodel-compose-android:2.8.7
      androidx.navigation:navigation-common-ktx:2.8.5
      androidx.navigation:navigation-runtime-ktx:2.8.5
      androidx.navigation:navigation-fragment:2.8.5
      androidx.navigation:navigation-compose:2.8.5
      io.insert-koin:koin-android:3.5.6
      io.insert-koin:koin-core-jvm:3.5.6
      io.insert-koin:koin-androidx-compose:3.5.6
      io.insert-koin:koin-compose-jvm:1.1.5
      androidx.constraintlayout:constraintlayout:2.1.4
      androidx.constraintlayout:constraintlayout-compose-android:1.1.1
      androidx.annotation:annotation:1.7.1
      androidx.activity:activity-compose:1.9.3
      androidx.activity:activity-ktx:1.9.3
      androidx.compose.material3:material3:1.3.1
      androidx.compose.material:material-android:1.7.6
      androidx.compose.material:material-icons-core-android:1.7.6
      androidx.compose.ui:ui-tooling-preview-android:1.7.6
      androidx.compose.ui:ui-test-junit4-android:1.7.6
      androidx.fragment:fragment-ktx:1.8.5
      androidx.core:core-ktx:1.13.1
      androidx.core:core-splashscreen:1.0.1
      androidx.recyclerview:recyclerview:1.3.2
      androidx.appcompat:appcompat:1.7.0
      androidx.databinding:viewbinding:8.7.0
      androidx.databinding:databinding-runtime:9.0.0
      androidx.databinding:databinding-adapters:9.0.0
      androidx.databinding:databinding-common:9.0.0
      androidx.cardview:cardview:1.0.0
      androidx.swiperefreshlayout:swiperefreshlayout:1.1.0
      androidx.viewpager2:viewpager2:1.1.0
      androidx.coordinatorlayout:coordinatorlayout:1.2.0
      androidx.browser:browser:1.8.0
      androidx.biometric:biometric:1.1.0
      androidx.test.espresso:espresso-core:3.5.1
      androidx.test.espresso:espresso-intents:3.5.0
      androidx.test.ext:junit:1.2.1
      com.google.android.material:material:1.12.0
      com.google.android.flexbox:flexbox:3.0.0
      net.openid:appauth:0.11.1
      com.squareup.retrofit2:retrofit:2.11.0
      com.squareup.retrofit2:converter-gson:2.11.0
      com.squareup.retrofit2:converter-scalars:2.11.0
      com.google.code.gson:gson:2.10.1
      com.squareup.okhttp3:okhttp:4.12.0
      com.squareup.okhttp3:okhttp-urlconnection:4.12.0
      com.squareup.okhttp3:logging-interceptor:4.12.0
      com.squareup.okhttp3:mockwebserver:4.12.0
      com.squareup.okhttp3:okhttp-tls:4.12.0
      com.airbnb.android:lottie:6.4.1
      com.airbnb.android:lottie-compose:6.4.1
      com.airbnb.android:paris:2.0.2
      com.google.android.gms:play-services-maps:19.0.0
      com.google.android.gms:play-services-location:21.3.0
      com.google.android.gms:play-services-base:18.5.0
      com.google.android.gms:play-services-basement:18.4.0
      com.google.android.gms:play-services-auth:21.1.1
      com.google.android.libraries.places:places:6.1.0
      com.google.maps.android:android-maps-utils:3.8.2
      com.google.android.play:review:2.0.1
      com.google.firebase:firebase-messaging:24.0.1
      com.google.zxing:core:3.5.3
      com.newrelic.agent.android:android-agent:7.8.2
      com.launchdarkly:launchdarkly-java-sdk-common:2.1.1
      com.adyen.checkout:card:4.8.0
      com.adyen.checkout:googlepay:4.8.0
      com.adyen.checkout:components-core:4.8.0
      com.adyen.checkout:cse:4.8.0
      com.adyen.checkout:ui-core:4.8.0
      com.github.bumptech.glide:glide:4.16.0
      com.android.volley:volley:1.2.1
      com.facebook.shimmer:shimmer:0.5.0
      com.facebook.android:facebook-core:17.0.0
      io.card:android-sdk:5.5.1
      com.mikepenz:aboutlibraries:11.2.3
      com.mikepenz:aboutlibraries-core-android:11.2.3
      org.jetbrains.kotlinx:kotlinx-collections-immutable-jvm:0.3.7
      com.mikepenz:fastadapter:5.7.0
      junit:junit:4.13.2
      org.hamcrest:hamcrest:2.2
      org.junit.jupiter:junit-jupiter-api:5.11.3)
TEST=()
R=scripts/resolve-android-deps.py
# koin-compose-jvm's POM asks for JetBrains' desktop Compose runtime, which would clash with runtime-android
main=$(python3 $R "${PINS[@]}" "${MAIN[@]}" | grep -v '<groupId>org.jetbrains.compose')
test=$([ ${#TEST[@]} -eq 0 ] || python3 $R "${PINS[@]}" --scope test --skip-from "$(IFS=,; echo "${MAIN[*]}")" "${TEST[@]}" \
       | grep -v '<groupId>junit</groupId>')   # junit is declared by hand
MAIN_BLOCK="$main" TEST_BLOCK="$test" python3 - <<'PY'
import os, re
s = open("pom.xml").read()
for k in ("main", "test"):
    s = re.sub(rf"(<!-- BEGIN generated {k}[^>]*-->\n).*?(\s*<!-- END generated {k} -->)",
               lambda m: m.group(1) + os.environ[k.upper() + "_BLOCK"] + m.group(2), s, flags=re.S)
open("pom.xml", "w").write(s)
PY
echo "pom.xml: $(echo "$main" | wc -l) main + $(echo "$test" | wc -l) test pinned dependencies"
