/*
 * Session event carrying a device payload, reported under the device-properties source type.
 */
package app.core2;

public final class DevicePropertiesReport extends SessionEvent {

  public DevicePropertiesReport (DevicePayload payload) {
    super(payload);
  }

  @Override public final EventSource getType() {
    return EventSource.DEVICE_PROPERTIES;
  }
}
