#!/bin/sh
set -e
mvn test-compile
awk -F'[ =;]+' '/ class /{t=$6} t=="style"{sub("_",".")} / int /{print "com.melrerel.app:" t "/" $5 "=" $6}' src/main/java/com/melrerel/app/R.java >target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I ~/.m2/repository/org/robolectric/android-all/14*/*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt -o target/resources.ap_ target/res.zip
unzip -p ~/.m2/repository/androidx/test/monitor/*/*.aar classes.jar | (cd target/test-classes && jar x)
mvn test
