#!/usr/bin/env bash
# Called by Maven (generate-sources): copies src/main/java to $2 (target/main-src), less the paths that the list $3
# (build-excludes.txt) names: the parts not yet built, and the second copy of a class that stands twice.
# kotlin-maven-plugin has no excludes, so both kotlinc and javac compile this copy.
set -euo pipefail
base=$1 out=$2 list=$3
rm -rf "$out"; mkdir -p "$out"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' -e 's#^#./#' "$list" > "$out.excludes"
(cd "$base/src/main/java" && tar -cf - --anchored --exclude-from="$out.excludes" .) | tar -xf - -C "$out"
echo "select-sources: $(find "$out" -type f | wc -l) of $(find "$base/src/main/java" -type f | wc -l) source files"
