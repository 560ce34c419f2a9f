#!/bin/sh
# Builds the resources with R.java's ids, then compiles and tests.
set -e
mkdir -p target
awk -F'[ =;]+' '/class /{t=$(NF-1)} /int /{print "com.telvilio.primo.app:" t "/" $6 " = " $7}' src/main/java/com/telvilio/primo/app/R.java >target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -o target/app.ap_ --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt -I /usr/share/android-framework-res/framework-res.apk target/res.zip
mvn -q dependency:copy -Dartifact=androidx.test:monitor:1.8.0:aar -DoutputDirectory=target
unzip -oq target/monitor-1.8.0.aar classes.jar -d target
mvn -B -ntp test
