#!/usr/bin/env bash
# Lays out target/sources: src/main/java less the files listed in not-yet-built.txt (not brought into the
# build yet; the list only shrinks) and left-out.txt (decompiled R tables and second copies, which stay out).
# Both lists hold one path per line, relative to src/main/java; '#' starts a comment.
set -euo pipefail
cd "$(dirname "$0")/.."; T=$1
rm -rf "$T/sources"; mkdir -p "$T/sources"
cd src/main/java
find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||' | sort > "$T/all-sources.txt"
sed 's/#.*//; s/[[:space:]]*$//; /^$/d' ../../../not-yet-built.txt ../../../left-out.txt | sort -u > "$T/excluded-sources.txt"
comm -23 "$T/all-sources.txt" "$T/excluded-sources.txt" > "$T/included-sources.txt"
xargs -a "$T/included-sources.txt" -d '\n' cp -l --parents -t "$T/sources"
echo "sources: $(wc -l < "$T/included-sources.txt") of $(wc -l < "$T/all-sources.txt") files in the build"
