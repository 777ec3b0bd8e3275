#!/usr/bin/env bash
# usage (from the checkout): scripts/bring-in.sh 'REGEX'
# Takes every line of not-yet-built.txt that matches the (grep -E) REGEX off the list, compiles, and puts
# back each file that fails to compile, repeating until the build is green. Prints what came in and what
# stayed out. The compiler's messages of the first round (all candidates in) are kept in
# target/bring-in-first.log, and those of the last failing round in target/bring-in-last.log:
# read them to see what the files still lack.
set -u
cd "$(git rev-parse --show-toplevel)"
mkdir -p target
grep -E "$1" not-yet-built.txt > target/bring-in-candidates.txt || { echo "no candidates"; exit 0; }
grep -vxFf target/bring-in-candidates.txt not-yet-built.txt > target/nyb.tmp; mv target/nyb.tmp not-yet-built.txt
first=1
for i in $(seq 1 60); do
  mvn -B -o compile > target/bring-in.log 2>&1; rc=$?
  [ $first = 1 ] && cp target/bring-in.log target/bring-in-first.log && first=0
  [ $rc = 0 ] && break
  cp target/bring-in.log target/bring-in-last.log
  grep '^\[ERROR\]' target/bring-in.log | grep -oE "(file://)?$PWD/target/sources/[^ :]+\.(kt|java)" | sed "s|file://||; s|$PWD/target/sources/||" | sort -u > target/bring-in-bad.txt
  if [ ! -s target/bring-in-bad.txt ]; then echo "build fails outside the sources (see target/bring-in.log)"; grep -m 20 "ERROR" target/bring-in.log; exit 1; fi
  grep -vxFf target/bring-in-candidates.txt target/bring-in-bad.txt | sed 's/^/NOTE: a file that was already in fails now: /'
  cat target/bring-in-bad.txt >> not-yet-built.txt; sort -u -o not-yet-built.txt not-yet-built.txt
done
in=$(grep -cvxFf not-yet-built.txt target/bring-in-candidates.txt)
echo "brought in: $in of $(wc -l < target/bring-in-candidates.txt) candidates; still out:"
grep -xFf not-yet-built.txt target/bring-in-candidates.txt | sed 's/^/  /' | head -100
