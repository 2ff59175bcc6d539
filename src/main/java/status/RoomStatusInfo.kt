package status

import com.srain.cube.request.JsonData

/** Room status data the room screen can observe (RoomViewModel.statusInfo). */
class RoomStatusInfo(@JvmField val jsonData: JsonData)
