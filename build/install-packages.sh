#!/usr/bin/env bash
# Installs the Debian packages that the build needs and a new machine lacks: aapt (aapt1) and the
# framework resources it links against.
set -euo pipefail
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update
  apt-get install -y --no-install-recommends aapt android-framework-res
fi
