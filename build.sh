#!/bin/sh -e
mvn -q dependency:copy-dependencies
cd target
awk '/class/{t=$(NF-1)} / int /{printf "com.sellerex.books3971:%s/%s = 0x%x\n",t,$4,$6}' ../src/main/java/com/sellerex/books3971/R.java >ids.txt
aapt2 compile --dir ../src/main/res -o res.zip
aapt2 link -I dependency/android-all-*.jar --manifest ../src/main/AndroidManifest.xml -A ../src/main/assets --stable-ids ids.txt -o app.ap_ res.zip
unzip -qo dependency/monitor-*.aar classes.jar
unzip -qo classes.jar -d test-classes
cd ..
mvn test "$@"
