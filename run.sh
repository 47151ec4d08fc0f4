#!/usr/bin/env bash
# Builds the plug-in and the stand-ins (stubs/), then runs the plug-in inside a real Eclipse IDE
# workbench whose bundles come from Maven Central (target/eclipse), with a fresh workspace, in the
# foreground. It ends when the workbench closes (File > Exit).
#   ./run.sh [bundle ...]   installs further bundles (jars or folders) beside the plug-in
#   VL_NOBUILD=1 skips the build; VL_REGISTRY names the registry stand-in's file.
set -e
cd "$(dirname "$0")"
root=$PWD
eclipse=$root/target/eclipse
export JAVA_HOME=$(ls -d /usr/lib/jvm/temurin-25-jdk-* | head -n 1)
export PATH=$root/stubs:$PATH
if ! command -v Xvfb >/dev/null || ! ldconfig -p | grep -q libwebkit2gtk-4.1; then
	apt-get update && DEBIAN_FRONTEND=noninteractive apt-get install -y xvfb libgtk-3-0 libwebkit2gtk-4.1-0
fi
[ -n "$VL_NOBUILD" ] || mvn -q -ntp package -DskipTests

# batik-css has no OSGi manifest: it and the jars it needs become the bundle that org.eclipse.e4.ui.css.core requires.
if [ ! -f "$eclipse/org.apache.batik.css-1.19.0.jar" ]; then
	rm -rf target/batik-bundle && mkdir target/batik-bundle
	for jar in target/batik/*.jar; do (cd target/batik-bundle && "$JAVA_HOME/bin/jar" xf "$root/$jar"); done
	{
		printf 'Bundle-ManifestVersion: 2\nBundle-SymbolicName: org.apache.batik.css\nBundle-Version: 1.19.0\nDynamicImport-Package: *\n'
		printf 'Export-Package: org.w3c.css.sac;version=1.3.0,org.w3c.css.sac.helpers;version=1.3.0\n'
		(cd target/batik-bundle && find org -name '*.class' -printf '%h\n' | sort -u | grep -v '^org/w3c/css/sac' | tr / . | sed 's/^/ ,/')
	} > target/batik.mf
	rm target/batik-bundle/META-INF/MANIFEST.MF
	"$JAVA_HOME/bin/jar" --create --file "$eclipse/org.apache.batik.css-1.19.0.jar" --manifest target/batik.mf -C target/batik-bundle .
fi

# As an installer would: the registry names the engine's main library.
reg add 'HKEY_LOCAL_MACHINE\SOFTWARE\Fenvato\VisualLint' /v EclipseDll /d "$root/target/engine/libvisuallint.so" /f

bundles=
for jar in "$eclipse"/*.jar; do
	case ${jar##*/} in
		org.eclipse.osgi-*|org.eclipse.equinox.launcher-*) ;;
		org.apache.felix.scr-*|org.eclipse.equinox.common-*|org.eclipse.equinox.event-*) bundles+="reference:file:$jar@2:start," ;;
		org.eclipse.core.runtime-*) bundles+="reference:file:$jar@4:start," ;;
		*) bundles+="reference:file:$jar," ;;
	esac
done
for bundle in target/com.fenvato.visuallint.jar "$@"; do
	bundles+="reference:file:$(realpath "$bundle"),"
done
rm -rf target/configuration target/workspace
mkdir -p target/configuration
# Web Browser preference: the internal browser, where BrowserSupport opens reports
echo 'org.eclipse.ui.browser/browser-choice=0' > target/configuration/customization.ini
cat > target/configuration/config.ini <<INI
osgi.bundles=${bundles%,}
osgi.bundles.defaultStartLevel=4
osgi.startLevel=6
eclipse.application=org.eclipse.ui.ide.workbench
eclipse.ignoreApp=false
osgi.noShutdown=false
osgi.clean=true
eclipse.pluginCustomization=$root/target/configuration/customization.ini
INI

if [ -z "$DISPLAY" ]; then
	Xvfb :77 -screen 0 1280x1024x24 -nolisten tcp &
	trap "kill $!" EXIT
	export DISPLAY=:77
	sleep 1
fi
GDK_BACKEND=x11 NO_AT_BRIDGE=1 "$JAVA_HOME/bin/java" --enable-native-access=ALL-UNNAMED \
	-Dosgi.framework=file:$(ls "$eclipse"/org.eclipse.osgi-*.jar) -jar "$eclipse"/org.eclipse.equinox.launcher-*.jar \
	-configuration target/configuration -data target/workspace -consoleLog -nosplash
