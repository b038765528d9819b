package uni.UNI1434A42
